package com.valmerix;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileExploreTest {
    static void show(Activity a, String name) throws Exception {
        System.out.println("== " + name + " " + a.getClass().getSimpleName() + ": " + ScreenDriver.texts(a.getWindow().getDecorView()));
        ScreenDriver.writePng(a, new File("target/explore/" + name + ".png"));
        System.out.println("== after " + name + " " + a.getClass().getSimpleName() + ": " + ScreenDriver.texts(a.getWindow().getDecorView()));
    }

    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("D " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void explore() throws Exception {
        ScreenDriver driver = new ScreenDriver(0);
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.settle();
        show(home, "1-home");
        driver.click(home.getWindow().getDecorView(), "Profile");
        show(home, "2-profile");
        com.valmerix.home.HomeActivity h = (com.valmerix.home.HomeActivity) home;
        System.out.println("current " + h.getBinding().viewPager.getCurrentItem() + " frags " + h.getSupportFragmentManager().getFragments());
        androidx.fragment.app.Fragment pf = h.getSupportFragmentManager().getFragments().get(1);
        System.out.println("attached " + pf.getView().isAttachedToWindow());
        h.getBinding().viewPager.setCurrentItem(2, false); driver.settle();
        System.out.println("attached2 " + pf.getView().isAttachedToWindow() + " " + h.getBinding().viewPager.getCurrentItem());
        show(home, "2b-profile");
        driver.click(home.getWindow().getDecorView(), "Detailed analysis");
        Activity next = driver.next();
        driver.settle();
        show(next, "3-detail");
        driver.stop();
    }
}
