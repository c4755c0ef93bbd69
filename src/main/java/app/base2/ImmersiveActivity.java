/*
 * Activity base that, after the base onCreate has set white system bars, makes the status and
 * navigation bars transparent so content can draw behind them.
 */
package app.base2;

import android.graphics.Color;
import android.os.Bundle;

import statusbar.StatusBarUtils;

public abstract class ImmersiveActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(getWindow(), true, false, Color.TRANSPARENT);
        StatusBarUtils.applyNavigationBar(getWindow(), true, false, Color.TRANSPARENT);
    }

}
