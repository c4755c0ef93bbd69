/*
 * Shows the signed-in user's avatar, name and a QR code for them. initView fills the header and
 * waits for a layout pass that gives ivCode a non-zero size. loadQrCode then wraps the user id in
 * a CodeContent of type 0, turns it into JSON and Base64-encodes it. showQrCode turns that text
 * into a black-and-white bitmap sized to ivCode. When user is null, none of this runs.
 */
package com.garvatia.app.modules.personal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.Base64Helper;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.CodeContent;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Hashtable;

import app.base2.BaseActivity2;
import app.remote2.ImageLoader2;

public class MyQRCodeActivity extends BaseActivity2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    /**
     * Runs only once ivCode has a size, because showQrCode reads the view's width and height to
     * size the code.
     */
    private void loadQrCode() {

        if (user != null) {
            CodeContent codeContent = new CodeContent();
            codeContent.setType(0);
            // The id becomes text by string concatenation, e.g. id 42 becomes "42".
            codeContent.setContent(user.getUserId() + "");
            // The QR code carries this Base64 text, not the raw JSON.
            String codeText = Base64Helper.encode(JsonUtils.toJson(codeContent));
            showQrCode(codeText);
        }

    }


    @OnClick(R.id.iv_back)
    void onClick() {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的二维码");
        if (user != null) {
            new ImageLoader2(context).displayImage(ivAvatar, user.getAvatar());
            tvName.setText(user.getUserName());

            // Drawing waits for the first layout pass that gives ivCode a width and height, which
            // set the bitmap size; the code is drawn once.
            ivCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (ivCode.getWidth() > 0 && ivCode.getHeight() > 0) {
                        // The listener is removed before loadQrCode runs, so a layout pass caused
                        // by setting the bitmap cannot start a second draw.
                        ivCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        loadQrCode();
                    }
                }
            });

        }
    }

    public void showQrCode(String codeText) {


        // The bitmap takes the view's current pixel size, e.g. a 600 by 600 view gives a 600 by
        // 600 bitmap backed by a 360000-entry pixel array.
        int QR_WIDTH = ivCode.getWidth(), QR_HEIGHT = ivCode.getHeight();

        // 内容为空时不生成
        if (codeText == null || "".equals(codeText) || codeText.length() < 1) {
            return;
        }
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        // The UTF-8 hint covers non-ASCII content; the Base64 text passed by loadQrCode is ASCII.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix bm = writer.encode(codeText, BarcodeFormat.QR_CODE, QR_WIDTH,
                    QR_HEIGHT, hst);
            int w = QR_WIDTH;
            int h = QR_HEIGHT;
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major fill: pixel (x, y) goes to index y * w + x, which matches the
                    // stride w passed to setPixels. A set module becomes black and any other pixel
                    // white.
                    if (bm.get(x, y))
                        pixels[y * w + x] = Color.BLACK;
                    else {
                        pixels[y * w + x] = Color.WHITE;
                    }
                }

            }
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, w, 0, 0, w, h);

            ivCode.setImageBitmap(bmp);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
