/*
 * Robolectric tests for the app's small widgets, filters, decorations, dialogs and image helpers.
 * Each test builds its subject directly on the application context, or on a copy themed with
 * AppTheme where layouts need theme attributes. Each test then checks only what can be observed
 * from outside: filter return values, item offsets, listener events in order, dialog texts,
 * visibility and cancelability, and canvas calls. Shown dialogs are reached through
 * ShadowDialog.getLatestDialog and read by view id. Time-based behaviour is driven by idling the
 * main looper instead of waiting in real time, except for Glide, whose work runs on its own
 * threads.
 */
package com.garvatia.app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannedString;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpannableBuilder;

import bottomdialog.BottomDialog;

import com.bumptech.glide.Glide;
import com.garvatia.app.R;
import com.garvatia.app.interfac.DoubleClickListener;
import com.garvatia.app.model.entity.AccountInfo;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.view.CustomViewPager;
import com.garvatia.app.widgets.pass.PassWordLayout;
import com.garvatia.app.widgets.view.CustomRadioButton;
import com.garvatia.app.widgets.view.NoEmojiEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * The plain application context, used for views and helpers that inflate nothing themed.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Dialogs and the tab button are built on this context so the attributes their layouts resolve
     * come from AppTheme.
     */
    private final Context themed = new ContextThemeWrapper(context, R.style.AppTheme);

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String textOf(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void inputFiltersLimitMoneyAndLength() {
        // Two decimal places. The filter returns the text it accepts, and an empty string refuses
        // the keystroke.
        DecimalInputFilter money = new DecimalInputFilter(2);
        // Appending "3" to "1.2" gives "1.23", exactly two decimals, so the digit is kept.
        assertEquals("3", money.filter("3", 0, 1, new SpannedString("1.2"), 3, 3).toString());
        // Appending "4" to "1.23" would give a third decimal, so it is refused.
        assertEquals("", money.filter("4", 0, 1, new SpannedString("1.23"), 4, 4).toString());
        // Typing "1" after "0" would make "01", a leading zero, so it is refused.
        assertEquals("", money.filter("1", 0, 1, new SpannedString("0"), 1, 1).toString());
        assertEquals("", money.filter("a", 0, 1, new SpannedString("1"), 1, 1).toString());
        // a digit typed over the selected "23" of "123" replaces it; a pasted "1.2.3" is refused
        assertEquals("5", money.filter("5", 0, 1, new SpannedString("123"), 1, 3).toString());
        assertEquals("", money.filter("1.2.3", 0, 5, new SpannedString(""), 0, 0).toString());

        // A limit of three characters, counted on the text as it would be after the edit.
        MaxLengthInputFilter max = new MaxLengthInputFilter(context, 3);
        // "ab" plus "c" is exactly 3, so null is returned, which in InputFilter means the source
        // is taken as typed.
        assertNull(max.filter("c", 0, 1, new SpannedString("ab"), 2, 2));
        // "ab" plus "cd" would be 4, so only the first character that fits is kept.
        assertEquals("c", max.filter("cd", 0, 2, new SpannedString("ab"), 2, 2).toString());
        // The toast is posted, so the looper must run before the latest toast can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长度不能超过3", ShadowToast.getTextOfLatestToast());

        // Text is added through the Editable, not through setText, so the view's own filtering
        // must catch later appends. Both a surrogate-pair character and a single-char symbol are
        // stripped.
        NoEmojiEditText text = new NoEmojiEditText(context, null);
        int[] counted = {0};
        // The listener receives the count after each change; the last report is 2, because both
        // appends were removed.
        text.setOnTextCountListener(count -> counted[0] = count);
        text.setText("ab");
        text.getText().append("\uD83D\uDE00");
        assertEquals("ab", text.getText().toString());
        text.getText().append("\u263A");
        assertEquals("ab", text.getText().toString());
        assertEquals(2, counted[0]);
    }

    @Test
    public void decorationsSpaceGridAndBorderItems() {
        RecyclerView list = new RecyclerView(context);
        // Three columns with four 50x50 items in a 300x600 list: items 0 to 2 form the first row
        // and item 3 starts the second.
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        Rect rect = new Rect();
        float density = context.getResources().getDisplayMetrics().density;
        // 30dp converted to pixels and rounded, matching the size the decoration is given in dp.
        int spacing = (int) (30 * density + 0.5f);

        // With edges included, each column's left and right insets add up to one spacing, and
        // outer edges get a full spacing.
        GridSpacingDecoration grid = new GridSpacingDecoration(context, 3, 30, true);
        grid.getItemOffsets(rect, list.getChildAt(1), list, new RecyclerView.State());
        // Item 1 is the middle column: left is spacing - spacing/3 and right is 2*spacing/3; at
        // density 1 that is 20 and 20, with top and bottom 30.
        assertEquals(new Rect(spacing - spacing / 3, spacing, 2 * spacing / 3, spacing), rect);
        grid.getItemOffsets(rect = new Rect(), list.getChildAt(3), list, new RecyclerView.State());
        // Item 3 is in the second row, so it gets no top spacing; only first-row items do.
        assertEquals(0, rect.top);

        // 10dp in pixels, rounded as the provider does.
        int border = Math.round(10 * density);
        BorderStyleProvider borders = new BorderStyleProvider(context);
        borders.getItemOffsets(rect = new Rect(), list.getChildAt(0), list, new RecyclerView.State());
        // Item 0 is framed on all four sides.
        assertEquals(new Rect(border, border, border, border), rect);
        borders.getItemOffsets(rect = new Rect(), list.getChildAt(1), list, new RecyclerView.State());
        assertEquals("only the first item has a top line", new Rect(border, 0, border, border), rect);
    }

    @Test
    public void doubleClickListenerTellsSingleFromDouble() {
        List<String> taps = new ArrayList<>();
        DoubleClickListener listener = new DoubleClickListener(new DoubleClickListener.ClickCallback() {
            @Override
            public void onSingleClick() {
                taps.add("single");
            }

            @Override
            public void onDoubleClick() {
                taps.add("double");
            }
        });
        View view = new View(context);
        // The same down event is sent on every tap; the looper clock, advanced by idleFor,
        // separates the taps.
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
        listener.onTouch(view, down);
        // After 500 ms with no second tap, the first tap is reported as single.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        listener.onTouch(view, down);
        // Two downs with no time between them give one "double" and no extra "single", even after
        // the window has passed.
        listener.onTouch(view, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("single", "double"), taps);
    }

    @Test
    public void customViewPagerIgnoresSwipesWhileDisabled() {
        // A freshly built pager is never enabled, so it neither intercepts nor consumes a down
        // event.
        CustomViewPager pager = new CustomViewPager(context, null);
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }

    @Test
    public void entitiesPassBetweenScreens() {
        TaskParam task = new TaskParam();
        task.setTaskId("t1");
        task.setLatitude(31.2);
        AccountInfo account = new AccountInfo();
        account.setAccount("a@b.cn");
        account.setDefault(true);
        // Both entities go in as Parcelable extras and are read back from a real parcel, which
        // checks that each write order matches its read order.
        Intent intent = new Intent().putExtra("task", task).putExtra("account", account);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start at position 0, because writing leaves the position at the end of the
        // data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, the extras Bundle cannot rebuild the app's Parcelable
        // classes when it unmarshals.
        copy.setExtrasClassLoader(TaskParam.class.getClassLoader());
        TaskParam taskCopy = copy.getParcelableExtra("task");
        AccountInfo accountCopy = copy.getParcelableExtra("account");
        assertEquals("t1", taskCopy.getTaskId());
        assertEquals(31.2, taskCopy.getLatitude(), 0);
        assertEquals("a@b.cn", accountCopy.getAccount());
        assertEquals(true, accountCopy.isDefault());
    }

    @Test
    public void passwordLayoutReportsTheSixthDigit() {
        // The expected events show the layout's rules: one "changed" event per digit, a "cleared"
        // event when the last digit is deleted, a "finished" event after the sixth digit, and any
        // digit past six ignored.
        PassWordLayout layout = new PassWordLayout(context);
        List<String> events = new ArrayList<>();
        layout.setPwdChangeListener(new PassWordLayout.PwdChangeListener() {
            @Override
            public void onPwdChanged(String password) {
                events.add("changed " + password);
            }

            @Override
            public void onPwdCleared() {
                events.add("cleared");
            }

            @Override
            public void onPwdFinished(String password) {
                events.add("finished " + password);
            }
        });
        // A null KeyEvent is passed, so only the key code is used here.
        layout.onKeyDown(KeyEvent.KEYCODE_1, null);
        layout.onKeyDown(KeyEvent.KEYCODE_DEL, null);
        // The seven digits are committed in one call; the seventh is dropped because six are
        // already held.
        layout.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234567", 1);
        assertEquals(List.of("changed 1", "cleared", "changed 1", "changed 12", "changed 123", "changed 1234",
                "changed 12345", "changed 123456", "finished 123456"), events);
    }

    @Test
    public void confirmDialogBuilderFillsTextsAndClosesBeforeItsListener() {
        List<String> clicks = new ArrayList<>();
        // The message is shown in tv_address. The dialog is not cancelable, and a confirm tap
        // dismisses it.
        new ConfirmDialogBuilder(themed).setTitle("删除任务").setMessage("确认删除该任务？").setCancelable(false)
                .setCancelButton("暂不", v -> clicks.add("cancel")).setConfirm("删除", v -> clicks.add("confirm")).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除任务", textOf(dialog, R.id.tv_title));
        assertEquals("确认删除该任务？", textOf(dialog, R.id.tv_address));
        assertEquals("暂不", textOf(dialog, R.id.tv_cancel));
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());

        // The message comes from a SpannableBuilder instead of setMessage. With no confirm text
        // given, the default label is used, and the cancel button is still shown.
        new ConfirmDialogBuilder(themed).setTextStateCallback(new SpannableBuilder(themed, "阅读并同意《隐私政策》"))
                .setDefaultConfirm(v -> clicks.add("agree")).show();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("阅读并同意《隐私政策》", textOf(dialog, R.id.tv_address));
        assertEquals("确定", textOf(dialog, R.id.tv_confirm));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        // The cancel tap closed the second dialog without adding anything, and the first dialog's
        // cancel was never tapped, so only "confirm" is recorded.
        assertEquals(List.of("confirm"), clicks);
    }

    @Test
    public void confirmDialogShowsOneNotice() {
        List<View> clicks = new ArrayList<>();
        // The confirm listener receives the tapped view itself, checked below by its id.
        new ConfirmDialog(themed).setContent("地图数据仅供参考").setConfirmListener(clicks::add).setCancelable(true).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("地图数据仅供参考", textOf(dialog, R.id.tv_address));
        assertTrue(shadowOf(dialog).isCancelable());
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(R.id.tv_confirm, clicks.get(0).getId());
    }

    @Test
    public void actionSheetReportsTheOptionOrNothingOnCancel() {
        List<Integer> picked = new ArrayList<>();
        // One sheet object is shown three times, so it must work again after it has been
        // dismissed.
        ActionSheetDialog sheet = new ActionSheetDialog(themed).setListener(picked::add);
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.tv_agree_always);
        assertFalse(dialog.isShowing());
        sheet.show();
        dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        sheet.show();
        click(ShadowDialog.getLatestDialog(), R.id.tv_agree);
        // The two option rows report 2 and 1, and cancel reports nothing, so two picks give two
        // entries.
        assertEquals(List.of(2, 1), picked);
    }

    @Test
    public void mapNavigationOffersOnlyInstalledApps() {
        List<String> chosen = new ArrayList<>();
        new MapNavigationDialog(themed)
                .setInstalledPackages(Map.of("com.baidu.BaiduMap", "百度地图", "com.autonavi.minimap", "高德地图"))
                .setListener(new MapNavigationDialog.MapNavigationListener() {
                    @Override
                    public void onBaiduSelected() {
                        chosen.add("baidu");
                    }

                    @Override
                    public void onAutonaviSelected() {
                        chosen.add("gaode");
                    }

                    @Override
                    public void onTencentSelected() {
                        chosen.add("tencent");
                    }

                    @Override
                    public void onGoogleMapsSelected() {
                        chosen.add("google");
                    }
                }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_baidu).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_gaode).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_tengxun).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_google).getVisibility());
        click(dialog, R.id.tv_gaode);
        // Picking a row both dismisses the dialog and calls the matching method once.
        assertFalse(dialog.isShowing());
        assertEquals(List.of("gaode"), chosen);
    }

    @Test
    public void passwordDialogHandsOverSixDigitsAndTheForgotTap() {
        List<String> events = new ArrayList<>();
        PasswordDialog.PasswordInputListener listener = new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(androidx.appcompat.app.AlertDialog dialog, String password) {
                events.add((dialog.isShowing() ? "open " : "closed ") + password);
            }

            @Override
            public void onForgotPassword() {
                events.add("forgot");
            }
        };
        // With the forgot flag false, the forgot link is INVISIBLE rather than GONE, and the
        // dialog cannot be cancelled.
        PasswordDialog.show(themed, "请输入支付密码", false, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_forget).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        ((PassWordLayout) dialog.findViewById(R.id.passLayout)).onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("123456", 1);
        // The close icon dismisses the dialog without calling the listener.
        click(dialog, R.id.iv_close);
        assertFalse(dialog.isShowing());

        PasswordDialog.show(themed, "修改支付密码", true, listener);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改支付密码", textOf(dialog, R.id.title));
        click(dialog, R.id.tv_forget);
        // A forgot tap is passed to the listener but leaves the dialog open.
        assertTrue(dialog.isShowing());
        assertEquals(List.of("open 123456", "forgot"), events);
    }

    @Test
    public void bottomSheetHoldsTheCustomViewAtTheBottom() {
        FrameLayout oldParent = new FrameLayout(themed);
        View sibling = new View(themed);
        TextView share = new TextView(themed);
        oldParent.addView(sibling);
        oldParent.addView(share);
        // The share view still has a parent, so the builder must take it out before adding it to
        // the sheet.
        BottomDialog sheet = new BottomDialog.Builder(themed).setCustomView(share).setCancelable(false).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        // The custom view now sits in the sheet's own container.
        assertEquals(R.id.bottomDialog_custom_view, ((View) share.getParent()).getId());
        // Only the share view left its old parent; the sibling stays as child 0.
        assertEquals("the share view's old siblings stay", List.of(sibling), List.of(oldParent.getChildAt(0)));
        // The OK button is hidden when the sheet only holds a custom view.
        assertEquals(View.GONE, dialog.findViewById(R.id.bottomDialog_ok).getVisibility());
        sheet.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void circleProgressDrawsItsArcAndPercent() {
        CircleProgressView view = new CircleProgressView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.cpv_max, "50").build());
        view.setProgress(25.8f);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        List<String> drawn = new ArrayList<>();
        // Only drawArc and drawText are recorded; any other draw call goes to the real canvas.
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                drawn.add("arc " + startAngle + " " + Math.round(sweepAngle) + " " + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add("text " + text);
            }
        });
        // The arc starts at 270 degrees, and 25.8 / 50 * 360 = 185.76 rounds to a 186-degree sweep
        // in white. The text is "25%", the progress value cut to a whole number, not its share of
        // the max.
        assertEquals(List.of("arc 270.0 186 ffffffff", "text 25%"), drawn);
    }

    /**
     * Up to 500 rounds of a 10 ms sleep plus a main looper idle, about 5 seconds in all. It
     * returns quietly on timeout, so the caller asserts afterwards. Glide decodes on its own
     * threads but delivers on the main looper, which has to be idled.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void imageUtilsLoadsAFileAndFallsBackToTheErrorImage() throws Exception {
        File png = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        // Glide starts anew, with the app's manifest module: its disk cache under the cache folder
        Glide.tearDown();
        ImageUtils.loadFile(context, png, view);
        waitFor(() -> view.getDrawable() != null);
        assertTrue(view.getDrawable() != null);
        // The disk cache folder is created under the external cache directory once the first load
        // has gone through.
        assertTrue(new File(context.getExternalCacheDir(), "GlideCacheFolder").isDirectory());

        Drawable[] loaded = {null};
        File missing = new File(context.getCacheDir(), "missing.png");
        ImageUtils.loadUrlAsDrawable(context, missing.getPath(), drawable -> loaded[0] = drawable);
        waitFor(() -> loaded[0] != null);
        // Two drawables from the same resource share one ConstantState, while the Drawable objects
        // may differ.
        assertSame(context.getResources().getDrawable(R.mipmap.error_inco).getConstantState(), loaded[0].getConstantState());
        // decodeFile returns null for a file that does not exist.
        assertNull(ImageUtils.decodeFile(missing.getPath()));
    }

    @Test
    public void tabButtonCentresItsIconBesideTheText() {
        CustomRadioButton tab = new CustomRadioButton(themed);
        ShapeDrawable icon = new ShapeDrawable();
        icon.setIntrinsicWidth(24);
        icon.setIntrinsicHeight(24);
        tab.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tab.setText("发布");
        tab.setGravity(Gravity.CENTER);
        tab.layout(0, 0, 200, 100);
        tab.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        // With centre gravity, the icon and text are centred as one block: icon left = (200 - 24 -
        // text width) / 2. A 28 px text gives (200 - 24 - 28) / 2 = 74.
        assertEquals((int) (200 - 24 - tab.getPaint().measureText("发布")) / 2, icon.getBounds().left);

        tab.setGravity(Gravity.START);
        tab.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        // With start gravity, the icon is not shifted at all.
        assertEquals(0, icon.getBounds().left);
    }
}
