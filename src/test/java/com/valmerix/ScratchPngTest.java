package com.valmerix;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.valmerix.home.HomeActivity;
import com.valmerix.signin_signup.ui.LoginOtpActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchPngTest {
    static void png(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(1080, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFDDDDDD);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(new File("/tmp/scratch/" + name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void dialogs() throws Exception {
        ScreenDriver driver = HomeHubTest.start();
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        driver.settle();
        home.showFloatingAdvertisement();
        driver.settle();
        ScreenDriver.writePng(home, new File("/tmp/scratch/home.png"));
        home.showFeedbackDialog();
        driver.settle();
        png(ShadowDialog.getLatestDialog().findViewById(R.id.etUserInput).getRootView(), "feedback");
        home.showCodeDialog(false);
        driver.settle();
        png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "coupon");
        home.requestClassInfo("JOIN501");
        driver.settle();
        png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "invite");
        LoginOtpActivity login = (LoginOtpActivity) driver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginOtpActivity.class));
        login.binding.tvForgotPassword.performClick();
        driver.settle();
        png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "forgot");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPhone)).setText("5550199999");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        driver.settle();
        png(ShadowDialog.getLatestDialog().findViewById(R.id.tvTryEmail).getRootView(), "noaccount");
        driver.stop();
    }
}
