/*
 * Walks the app's first screens under Robolectric with native graphics. Each screen is reached
 * from the Intent the previous one started: next() takes that Intent and open() builds its
 * activity, so a screen that starts nothing stops the run with an AssertionError. After each step,
 * show() prints the texts and writes a numbered PNG. If the screen after the launcher is not
 * LoginActivity, the run stops after its picture. The shown counter and lastDialog persist between
 * calls to show().
 */
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: not a test of the suite (run it with mvn -q test -Dtest=StartApp). It starts the
 * backend stand-in, launches the manifest's launcher activity, follows the screens it opens
 * (launcher, login, registration through the app's own screens, main screen, messages) and prints
 * each screen's activity and visible texts; each screen's picture goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Same size as the layout used by TestApp.textViews, so the printed texts and the picture
     * share one layout.
     */
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    /**
     * Incremented before each picture, giving file names that start 01, 02 and so on in visit
     * order.
     */
    private int shown;

    /**
     * The dialog already printed. ShadowDialog keeps returning it on later screens, and this
     * prevents it being printed and drawn again.
     */
    private Dialog lastDialog;

    @Test
    public void start() throws Exception {
        // Called first: it sets the base URL system properties the app's API client reads, so it
        // must run before any screen sends a request.
        BackendServer server = TestApp.backend();
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest has no launcher activity, which is reported below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest has no MAIN/LAUNCHER activity");
        }
        Activity launcher = open(launch);
        show(launcher);

        //启动页倒计时结束后打开下一个页面
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity login = open(next(launcher));
        show(login);
        if (!login.getClass().getSimpleName().equals("LoginActivity")) {
            return;
        }

        //在登录页点“注册账号”，用应用自己的注册页注册
        TestApp.clickText(login, "注册账号");
        Activity regist = open(next(login));
        String phone = TestApp.newPhone();
        type(regist, R.id.et_user_account, phone);
        // Tapping the countdown asks the backend for an SMS code. The answer comes back on another
        // thread, so the loop polls until the code for this phone is stored.
        TestApp.click(regist.findViewById(R.id.cv_register_countdown));
        TestApp.waitFor(() -> server.store.smsCode(phone) != null);
        type(regist, R.id.et_user_smscode, server.store.smsCode(phone));
        type(regist, R.id.et_user_pwd, "abc123");
        type(regist, R.id.et_user_repwd, "abc123");
        show(regist);
        TestApp.click(regist.findViewById(R.id.btn_user_sure));
        // Registration has gone through once the screen starts its next activity. Waiting for that
        // keeps next() from failing too early.
        TestApp.waitFor(() -> shadowOf(regist).peekNextStartedActivity() != null);

        Activity main = open(next(regist));
        settle();
        show(main);

        //首页的消息
        TestApp.click(main.findViewById(R.id.fl_msg));
        Activity message = open(next(main));
        settle();
        show(message);
        TestApp.clickText(message, "通知");
        settle();
        show(message);
    }

    /**
     * Only explicit Intents work here, because the class is loaded from the Intent's component.
     * setup() runs create, start and resume, and visible() attaches the window so the decor view
     * can be drawn.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity also removes the Intent, so each started screen is taken only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened nothing");
        }
        return next;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    //等网络请求回来，再跑完已到时的动画
    private static void settle() throws InterruptedException {
        // Fifty rounds of idle plus a 10 ms sleep give about half a second of real time for
        // replies to reach the main looper. idleFor then advances the looper clock 500 ms to run
        // delayed tasks.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Prints the screen's activity and visible texts (and of the dialog on top, if any) and saves its picture. */
    private void show(Activity screen) throws Exception {
        shown++;
        String name = screen.getClass().getSimpleName();
        System.out.println("=== " + shown + ". " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        System.out.println("    " + texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = null;
        // A dialog is printed only if it is still showing and differs from the last one. A
        // dismissed or repeated dialog is skipped.
        if (dialog != null && dialog.isShowing() && dialog != lastDialog) {
            lastDialog = dialog;
            dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("    dialog: " + texts(dialogRoot));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled with white first, so transparent parts of the screen do not come out clear in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null) {
            //对话框画在页面中间，底下压暗
            canvas.drawColor(0x66000000);
            // The dialog gets exactly 4/5 of the width (864 px) and at most the full height. For
            // example, if it measures 600 px tall, its top lands at (1920 - 600) / 2 = 660.
            dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(WIDTH * 4 / 5, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            // getWidth and getHeight stay 0 until layout runs, so centring depends on this line.
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            canvas.save();
            canvas.translate((WIDTH - dialogRoot.getWidth()) / 2f, (HEIGHT - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        // For example, the third picture of LoginActivity is saved as 03-LoginActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", shown, name));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    picture: " + png.getPath());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : TestApp.textViews(root)) {
            String s = t.getText().toString().trim();
            // Texts that are blank after trimming are left out, so empty views add nothing to the
            // printed list.
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }
}
