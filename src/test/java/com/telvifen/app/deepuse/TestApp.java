package com.telvifen.app.deepuse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.amap.api.maps2d.MapsInitializer;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.telvifen.app.deepuse.backend.BackendServer;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.TbsWebviewActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.usercenter.MyBrickActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one backend stand-in for the JVM (ApiHelper reads its URL once), an
 * account made through the app's own register and login, and waiting for answers.
 */
public class TestApp {

    private static BackendServer backend;

    private static final AtomicInteger phones = new AtomicInteger();

    public static synchronized BackendServer backend() throws Exception {
        // the served AMap map SDK would otherwise call its own servers; the network is closed here
        MapsInitializer.setNetworkEnable(false);
        // The server starts only once, and both properties are set before ApiHelper first reads
        // the URL; later changes would not reach it.
        if (backend == null) {
            backend = new BackendServer();
            System.setProperty("deepuse.base_url", backend.start());
            System.setProperty("deepuse.file_base_url", backend.store.baseUrl);
        }
        return backend;
    }

    /** The bytes the URL answers (the stand-in serves kept uploads and the files it holds). */
    public static byte[] download(String url) throws IOException {
        // A new client is made for each call, and the URL is the failure message when the answer
        // is not 200.
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        assertEquals(url, 200, r.code());
        return r.body().bytes();
    }

    /** A new phone number for each account a test makes. */
    public static String newPhone() {
        // This gives "139" plus the counter in 8 digits: the first call gives 13900000001. The
        // numbers are unique within the JVM.
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Registers a new account through ApiService, logs in and keeps the session as the app does. */
    public static UserModel signUp(String phone, String pwd) throws Exception {
        BackendServer server = backend();
        ApiService api = ApiHelper.getApiService();
        // Each step must answer status 1; the server's message is shown when it doesn't.
        assertEquals(1, api.getSmsCode(phone, "1").blockingFirst().getStatus());
        HttpResult registered = api.appRegister(phone, server.store.smsCode(phone), pwd, pwd, "").blockingFirst();
        assertEquals(registered.getMsg(), 1, registered.getStatus());
        HttpResult<UserModel> login = api.appLogin(phone, pwd).blockingFirst();
        assertEquals(login.getMsg(), 1, login.getStatus());
        // This keeps the session so that later calls through UserHelper.getToken() and getUid()
        // act as this account.
        UserHelper.login(login.getRes());
        return login.getRes();
    }

    /**
     * Leaves the signed-in account holding just these bricks, bought ones, with the stand-in's store:
     * the registration gift is taken away and the bricks added as a completed purchase would
     * (filing a project costs bricks; payments never complete here).
     */
    public static void giveBricks(int bricks) throws Exception {
        // Bought bricks are added, not set: calling giveBricks(10) twice leaves 20 bought bricks.
        backend().store.wallet(UserHelper.getUid()).giftZhuan = 0;
        backend().store.wallet(UserHelper.getUid()).buyZhuan += bricks;
    }

    /** Opens 我的砖 as the user centre does; waits until it shows the total and a record of the title and amount. */
    public static void waitForBricks(String total, String title, String amount) throws InterruptedException {
        MyBrickActivity bricks = open(MyBrickActivity.class, intent(MyBrickActivity.class));
        // The total must match the shown text exactly, as a string.
        waitFor(() -> total.equals(((TextView) bricks.findViewById(R.id.tv_bri_zhuang)).getText().toString()));
        waitForText(bricks, title);
        assertNotNull(findText(bricks, amount));
    }

    /**
     * The signed-in account joins a company of the stand-in's org charts, as the contacts screen
     * applies and a member approves (101: 陈建国, 102: 黄海, each signed in with his phone), so the
     * contacts and people pickers list that company's staff.
     */
    public static void joinCompany(String companyID) throws Exception {
        // Any id other than "101" signs in with the second member's phone.
        String phone = "101".equals(companyID) ? "13800000001" : "13800000007";
        ApiService api = ApiHelper.getApiService();
        assertEquals(1, api.applyCompany(UserHelper.getToken(), UserHelper.getUid(), companyID, "1").blockingFirst().getStatus());
        // The member is registered only if the store doesn't know the phone, with the same
        // password that the login below uses.
        if (backend().store.user(phone) == null) {
            api.getSmsCode(phone, "1").blockingFirst();
            api.appRegister(phone, backend().store.smsCode(phone), "abc123", "abc123", "").blockingFirst();
        }
        UserModel member = api.appLogin(phone, "abc123").blockingFirst().getRes();
        // Only the application named with the signed-in phone is approved; if there is none, the
        // test fails.
        for (CompanyApplyListModel.DataBean apply : api.companyApplies(member.getToken(), member.getUid(), "100", companyID)
                .blockingFirst().getRes().getData()) {
            if (apply.getU_name().equals(UserHelper.getU_phone())) {
                assertEquals(1, api.doCompanyApply(member.getToken(), member.getUid(), companyID, "1",
                        String.valueOf(apply.getData_id())).blockingFirst().getStatus());
                return;
            }
        }
        fail("no application of " + UserHelper.getU_phone());
    }

    /** Runs the main looper until the condition holds (answers arrive from the io thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked after each idle, so a condition already met returns at once.
        // 2000 rounds of 10 ms is about 20 s before failing.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    public static void waitForFinish(Activity activity) throws InterruptedException {
        waitFor(activity::isFinishing);
    }

    /** The Intent a screen sends with Router: the class and string extras. */
    public static Intent intent(Class<?> to, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), to);
        // Extras come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // visible() attaches the window, so the views can be measured and drawn.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** Opens the screen that the given screen started last. */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        // getNextStartedActivity takes the intent off the queue, so a second call sees the next
        // one.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The texts of the visible text views under root, laid out on a phone-sized screen. */
    public static List<TextView> textViews(View root) {
        // The views are measured and laid out again on every call, so visibility and text are
        // current; this changes root's layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        // A view that isn't VISIBLE is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static TextView findText(Activity screen, String text) {
        for (TextView t : textViews(screen.getWindow().getDecorView())) {
            // The whole text must be equal, not just contain the given string.
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    public static void waitForText(Activity screen, String text) throws InterruptedException {
        waitFor(() -> findText(screen, text) != null);
    }

    /** Taps the view, or the row or button around it that takes the tap. */
    public static void click(View view) {
        View v = view;
        // The view must have a clickable ancestor; otherwise the loop climbs past the top of the
        // tree and throws.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // This runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickText(Activity screen, String text) throws InterruptedException {
        waitForText(screen, text);
        click(findText(screen, text));
    }

    /** Picks the row showing text in the list of the drop-down opened last. */
    public static void pickInPopup(int column, String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // column is the index of the ListView among the popup's child views.
        ListView list = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(column);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view, and the first row that matches is the
            // one clicked.
            View row = adapter.getView(i, null, list);
            for (TextView t : textViews(row)) {
                if (t.getText().toString().equals(text)) {
                    list.performItemClick(row, i, adapter.getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no row " + text);
    }

    /** A picture of one colour in the file, as the camera or the album leaves it. */
    public static File picture(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        // The picture is 120x90, saved as JPEG at quality 95.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return file;
    }

    /**
     * Taps the add tile ending the screen's photo row, and on the photo screen (UploadPhotoActiviity)
     * it opens takes a photo of the colour with the note and uploads it.
     */
    public static void uploadCameraPhoto(Activity from, int row, int color, String note) throws Exception {
        // This is called only for its layout pass, so the RecyclerView has laid out its children
        // before its last one is taken.
        textViews(from.getWindow().getDecorView());
        RecyclerView photos = from.findViewById(row);
        // The last child of the row is the add tile.
        click(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_loc_add));
        UploadPhotoActiviity upload = openNext(from, UploadPhotoActiviity.class);
        takeCameraPhoto(upload, color, note);
        waitForFinish(upload);
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * On a photo screen (UploadPhotoActiviity, SelectPhotoActiviity): the add tile, 拍照 (the camera
     * app writes a picture of the colour to the file PhotographDialog names), the note, 上传.
     */
    public static void takeCameraPhoto(Activity photoScreen, int color, String note) throws Exception {
        choose(photoScreen, 0);
        ShadowActivity.IntentForResult camera = shadowOf(photoScreen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture is written under the name PhotographDialog stored as "img", and before
        // receiveResult, so the file exists when the result arrives.
        picture(new File(PhotographDialog.Image_SAVEDIR, PhotographDialog.mSp.getString("img", "")), color);
        shadowOf(photoScreen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ((EditText) photoScreen.findViewById(R.id.et_loc_content)).setText(note);
        click(photoScreen.findViewById(R.id.rl_bass_upload));
    }

    /**
     * On a photo screen: the add tile, 相册; the picture selector it opens lists a picture of the
     * colour left in the shared Pictures folder, which is ticked and sent back with 完成.
     */
    public static void pickAlbumPhoto(Activity photoScreen, int color) throws Exception {
        // The name comes from the colour: Color.RED gives album-ffff0000.jpg.
        File file = picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "album-" + Integer.toHexString(color) + ".jpg"), color);
        choose(photoScreen, 1);
        ShadowActivity.IntentForResult album = shadowOf(photoScreen).getNextStartedActivityForResult();
        MultiImageSelectorActivity selector = open(MultiImageSelectorActivity.class, album.intent);
        // This relies on the selector's layout: the list is the first child of the first child of
        // the content view.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            // Every row that shows the file's name is ticked.
            if (file.getName().equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        clickText(selector, "完成");
        // This hands the selector's own result code and intent back to the photo screen.
        shadowOf(photoScreen).receiveResult(album.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Taps the add tile (the grid's last cell) and the dialog's choice: 0 拍照, 1 相册. */
    private static void choose(Activity photoScreen, int which) {
        GridView grid = photoScreen.findViewById(R.id.loc_gridView);
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, 0);
        // The latest dialog must be the support AlertDialog, or the cast throws.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(which, null, items), which, 0);
    }

    /**
     * Waits until Glide has put the picture it loaded into the view, and checks that the address
     * it loaded gives a picture of about the colour (under Robolectric's legacy graphics Glide's
     * crop draws blank pixels, so the view's own bitmap can't show the colour).
     */
    public static void waitForPicture(ImageView view, int color) throws Exception {
        String url = shownUrl(view);
        byte[] picture = download(url);
        assertTrue(url, near(BitmapFactory.decodeByteArray(picture, 0, picture.length), color));
    }

    /** Waits until Glide has put the picture it loaded into the view; the address it loaded. */
    public static String shownUrl(ImageView view) throws Exception {
        waitFor(() -> {
            // A new target on the same view reads the request that Glide keeps on that view.
            Request shown = new DrawableImageViewTarget(view).getRequest();
            return shown != null && shown.isComplete() && view.getDrawable() instanceof BitmapDrawable;
        });
        // This reads Glide's private field "model" by reflection; the field must keep that name.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(new DrawableImageViewTarget(view).getRequest()));
    }

    /** The middle of the picture has about the colour (JPEG shifts it a little). */
    public static boolean near(Bitmap bitmap, int color) {
        // Only the centre pixel is checked, with each channel within 15: a red of 200 matches from
        // 185 to 215.
        int c = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(c) - Color.red(color)) < 16 && Math.abs(Color.green(c) - Color.green(color)) < 16
                && Math.abs(Color.blue(c) - Color.blue(color)) < 16;
    }

    /**
     * Opens the file reader that the screen started, taps 下载 and waits until the reader shows
     * the downloaded file (its name, type and size); the reader screen.
     */
    public static TbsWebviewActivity openFile(Activity from) throws Exception {
        TbsWebviewActivity reader = openNext(from, TbsWebviewActivity.class);
        String url = reader.getIntent().getStringExtra("webview_url");
        // The file name is what follows the last '/', for example a.pdf.
        String name = url.substring(url.lastIndexOf('/') + 1);
        click(reader.findViewById(R.id.tv_tbs_xiazai));
        // The expected text is, for example, "a.pdf\nPDF · 1234 B", with the size taken from
        // downloading the URL again.
        waitForText(reader, name + "\n" + name.substring(name.lastIndexOf('.') + 1).toUpperCase() + " · " + download(url).length + " B");
        return reader;
    }
}
