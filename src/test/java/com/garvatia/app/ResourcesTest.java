/*
 * Guards resource ids and layouts that app code depends on. The first test pins generated R values
 * to the numbers the code holds as literals, so any change in those ids fails here. The second
 * test inflates layouts through an AppTheme-wrapped context and checks the view types and ids that
 * activities and dialogs look up.
 */
package com.garvatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * The code names these by number: TaskDetailV2Activity returns layout 2131558504, the modify
     * screens toast string 2131953270, AddAccountActivity sizes its divider with dimen 2131165671,
     * and KingFragment switches on id 2131362907 from the R$id table.
     */
    @Test
    public void numericLiteralsKeepTheirValues() {
        assertEquals(2131558504, R.layout.activity_task_detail_v2);
        assertEquals(2131953270, R.string.verification_code_sent);
        assertEquals(2131165671, R.dimen.divider_height);
        assertEquals(2131362907, R.id.ll_footprint);
        // The drawable id is pinned the same way as the four values above.
        assertEquals(2131231605, R.drawable.ic_report);
    }

    @Test
    public void screensInflateWithTheViewsTheirCodeBinds() {
        // The theme wrapper lets themed attributes in these layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        // A null parent inflates a detached tree; findViewById still searches all of it.
        View login = inflater.inflate(R.layout.activity_login, null);
        assertTrue(login.findViewById(R.id.nsv_content) instanceof NestedScrollView);
        assertTrue(login.findViewById(R.id.login_placeNumber) instanceof EditText);
        assertTrue(login.findViewById(R.id.cb_agree) instanceof CheckBox);
        // The login button's label must match this exact text.
        assertEquals("登录", ((Button) login.findViewById(R.id.login_btnLog)).getText().toString());

        // LoadingDialog casts the spinner's drawable to AnimationDrawable.
        View loading = inflater.inflate(R.layout.dialog_loading, null);
        assertTrue(((ImageView) loading.findViewById(R.id.loading)).getDrawable() instanceof AnimationDrawable);

        // Inflated by its raw id number rather than an R field; the tree must hold a
        // RoundedImageView under iv_avatar and every id listed below.
        View setting = inflater.inflate(2131558732, null);
        assertTrue(setting.findViewById(R.id.iv_avatar) instanceof RoundedImageView);
        // Each of these ids must be found somewhere in the inflated tree.
        for (int id : new int[]{R.id.ll_nick, R.id.ll_sex, R.id.ll_birth, R.id.ll_address, R.id.ll_phone,
                R.id.ll_identify, R.id.ll_account, R.id.ll_pwd, R.id.ll_pay, R.id.ll_conceal, R.id.ll_notice,
                R.id.ll_language, R.id.ll_cache, R.id.ll_about, R.id.ll_delete_account}) {
            assertTrue(setting.findViewById(id) != null);
        }
    }
}
