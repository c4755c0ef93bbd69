package com.garvatia.app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannedString;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvatia.app.interfac.DoubleClickListener;
import com.garvatia.app.model.entity.AccountInfo;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.view.CustomViewPager;
import com.garvatia.app.widgets.pass.PassWordLayout;
import com.garvatia.app.widgets.view.NoEmojiEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inputFiltersLimitMoneyAndLength() {
        DecimalInputFilter money = new DecimalInputFilter(2);
        assertEquals("3", money.filter("3", 0, 1, new SpannedString("1.2"), 3, 3).toString());
        assertEquals("", money.filter("4", 0, 1, new SpannedString("1.23"), 4, 4).toString());
        assertEquals("", money.filter("1", 0, 1, new SpannedString("0"), 1, 1).toString());
        assertEquals("", money.filter("a", 0, 1, new SpannedString("1"), 1, 1).toString());

        MaxLengthInputFilter max = new MaxLengthInputFilter(context, 3);
        assertNull(max.filter("c", 0, 1, new SpannedString("ab"), 2, 2));
        assertEquals("c", max.filter("cd", 0, 2, new SpannedString("ab"), 2, 2).toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("长度不能超过3", ShadowToast.getTextOfLatestToast());

        NoEmojiEditText text = new NoEmojiEditText(context, null);
        int[] counted = {0};
        text.setOnTextCountListener(count -> counted[0] = count);
        text.setText("ab");
        text.getText().append("\uD83D\uDE00");
        assertEquals("ab", text.getText().toString());
        assertEquals(2, counted[0]);
    }

    @Test
    public void decorationsSpaceGridAndBorderItems() {
        RecyclerView list = new RecyclerView(context);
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
        int spacing = (int) (30 * density + 0.5f);

        GridSpacingDecoration grid = new GridSpacingDecoration(context, 3, 30, true);
        grid.getItemOffsets(rect, list.getChildAt(1), list, new RecyclerView.State());
        assertEquals(new Rect(spacing - spacing / 3, spacing, 2 * spacing / 3, spacing), rect);
        grid.getItemOffsets(rect = new Rect(), list.getChildAt(3), list, new RecyclerView.State());
        assertEquals(0, rect.top);

        int border = Math.round(10 * density);
        BorderStyleProvider borders = new BorderStyleProvider(context);
        borders.getItemOffsets(rect = new Rect(), list.getChildAt(0), list, new RecyclerView.State());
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
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
        listener.onTouch(view, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        listener.onTouch(view, down);
        listener.onTouch(view, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("single", "double"), taps);
    }

    @Test
    public void customViewPagerIgnoresSwipesWhileDisabled() {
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
        Intent intent = new Intent().putExtra("task", task).putExtra("account", account);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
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
        layout.onKeyDown(KeyEvent.KEYCODE_1, null);
        layout.onKeyDown(KeyEvent.KEYCODE_DEL, null);
        layout.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234567", 1);
        assertEquals(List.of("changed 1", "cleared", "changed 1", "changed 12", "changed 123", "changed 1234",
                "changed 12345", "changed 123456", "finished 123456"), events);
    }
}
