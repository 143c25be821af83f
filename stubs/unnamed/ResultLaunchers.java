package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's rememberLauncherForActivityResult with the document contracts
 * (CreateDocument, OpenDocument, OpenDocumentTree) and RequestPermission. On an activity
 * (BaseComponentActivity) a document launch starts the contract's intent for a result, and the
 * system's answer (the picked document's URI, or null when the user cancels) goes to the
 * registered callback. Outside an activity (a screen composed alone) the app's external
 * "Documents" folder stands for the picker: a new document is created there under the suggested
 * name, opening picks the file named by the system property "lspstore.pick" or else the newest
 * file there, and a folder pick is that folder. A permission request is answered "not granted",
 * as no user is there to grant it.
 */
public final class ResultLaunchers {
    public static final String PICK_PROPERTY = "lspstore.pick";

    private ResultLaunchers() {
    }

    /** The folder the stand-in picker shows. */
    public static File documents(Context context) {
        File dir = context.getExternalFilesDir("Documents");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Documents");
        }
        dir.mkdirs();
        return dir;
    }

    /** Starts intent on the activity; the document's URI goes to onResult, null when cancelled. */
    private static Object system(Context context, Intent intent, Function1 onResult) {
        ((BaseComponentActivity) context).startForResult(intent, (code, data) ->
                onResult.invoke(code == Activity.RESULT_OK && data != null ? data.getData() : null));
        return kotlin.Unit.INSTANCE;
    }

    /** CreateDocument: the input is the suggested file name. */
    public static SettingHolder createDocument(Context context, Function1 onResult) {
        // The MIME type is always application/json here, whereas androidx.activity's
        // CreateDocument contract uses the type it was built with.
        return new SettingHolder(input -> context instanceof BaseComponentActivity
                ? system(context, new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json").putExtra(Intent.EXTRA_TITLE, (String) input), onResult)
                : onResult.invoke(Uri.fromFile(new File(documents(context), (String) input))));
    }

    /** OpenDocument: the input is the accepted MIME types; null when there is nothing to pick. */
    public static SettingHolder openDocument(Context context, Function1 onResult) {
        return new SettingHolder(input -> {
            if (context instanceof BaseComponentActivity) {
                return system(context, new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input), onResult);
            }
            String named = System.getProperty(PICK_PROPERTY);
            File picked = named != null ? new File(named) : null;
            if (picked == null) {
                File[] files = documents(context).listFiles(File::isFile);
                if (files != null) {
                    for (File f : files) {
                        if (picked == null || f.lastModified() > picked.lastModified()) {
                            picked = f;
                        }
                    }
                }
            }
            return onResult.invoke(picked == null ? null : Uri.fromFile(picked));
        });
    }

    /** OpenDocumentTree: the input is the folder to start at. */
    public static SettingHolder openDocumentTree(Context context, Function1 onResult) {
        return new SettingHolder(input -> context instanceof BaseComponentActivity
                ? system(context, new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input), onResult)
                : onResult.invoke(Uri.fromFile(documents(context))));
    }

    /** RequestPermission: the input is the permission's name. */
    public static SettingHolder requestPermission(Function1 onResult) {
        return new SettingHolder(input -> onResult.invoke(Boolean.FALSE));
    }

    /** rememberLauncherForActivityResult: the launcher made once and kept across recompositions. */
    public static SettingHolder remember(ComposeScope composer, kotlin.jvm.functions.Function0 make) {
        Object remembered = composer.rememberedValue();
        // The first launcher is kept with the onResult it captured, so a different callback passed
        // on a later recomposition is never called; androidx.activity keeps the latest onResult
        // through rememberUpdatedState.
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = make.invoke();
            composer.updateRememberedValue(remembered);
        }
        return (SettingHolder) remembered;
    }
}
