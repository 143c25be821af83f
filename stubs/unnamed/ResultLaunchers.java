package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's rememberLauncherForActivityResult with the document contracts
 * (CreateDocument, OpenDocument, OpenDocumentTree) and RequestPermission, and for the system's
 * document picker behind them. The picker's folder is the app's external "Documents" folder: a new
 * document is created there under the suggested name, opening picks the file named by the system
 * property "lspstore.pick" or else the newest file there, and a folder pick is that folder. A
 * permission request is answered "not granted", as no user is there to grant it. Each result goes
 * to the registered callback.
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

    /** CreateDocument: the input is the suggested file name. */
    public static SettingHolder createDocument(Context context, Function1 onResult) {
        return new SettingHolder(input -> onResult.invoke(Uri.fromFile(new File(documents(context), (String) input))));
    }

    /** OpenDocument: the input is the accepted MIME types; null when there is nothing to pick. */
    public static SettingHolder openDocument(Context context, Function1 onResult) {
        return new SettingHolder(input -> {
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
        return new SettingHolder(input -> onResult.invoke(Uri.fromFile(documents(context))));
    }

    /** RequestPermission: the input is the permission's name. */
    public static SettingHolder requestPermission(Function1 onResult) {
        return new SettingHolder(input -> onResult.invoke(Boolean.FALSE));
    }

    /** rememberLauncherForActivityResult: the launcher made once and kept across recompositions. */
    public static SettingHolder remember(ComposeScope composer, kotlin.jvm.functions.Function0 make) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = make.invoke();
            composer.updateRememberedValue(remembered);
        }
        return (SettingHolder) remembered;
    }
}
