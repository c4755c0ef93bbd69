// Stand-in for Luban (an image-compression library, not served here): hears a compression's start,
// its file or its error, on the main thread. Written from the app's calls; not the real library.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
