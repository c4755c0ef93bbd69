// Stand-in for the video clip screen of the videoclipeditviewtest demo module (a media editor, not
// published). There is no trimming engine here: it copies the video of the extra video_path to the
// path of the extra video_output whole, and answers RESULT_OK with that path as videoPath (or
// cancels when the copy fails). Written from the app's calls; not the real module.
package com.spx.videoclipeditviewtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoClipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String input = getIntent().getStringExtra("video_path");
        String output = getIntent().getStringExtra("video_output");
        try {
            if (input == null || output == null) {
                throw new IOException("video_path and video_output are needed");
            }
            File target = new File(output);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            Files.copy(new File(input).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            setResult(RESULT_OK, new Intent().putExtra("videoPath", output));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
