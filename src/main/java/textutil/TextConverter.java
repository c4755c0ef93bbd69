package textutil;

import android.content.Context;

import resource.QueenResourceManager;

/**
 * Resolves "@name" to the string resource of that name; other text is shown as it is.
 */
public final class TextConverter {

    private TextConverter() {
    }

    public static String convert(String text) {
        if (text == null || !text.startsWith("@")) {
            return text;
        }
        String name = text.substring(1);
        Context context = QueenResourceManager.getContext();
        int id = context == null ? 0 : context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
