/*
 * Level screen's "Joining bonus" row: opens PaymentBaseActivity with a bundle holding a fixed
 * course id, the source label, and the level screen's category id and name.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.payment.ui.PaymentBaseActivity;

/** "Joining bonus" row of the level screen: opens the payment screen, where the bonus is earned. */
public final class JoiningBonusClickListener implements View.OnClickListener {
    public final LevelActivity activity;

    public JoiningBonusClickListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The course id is always "0" here, and the source label is fixed as "Level Joining
        // Bonus".
        bundle.putString("courseId", "0");
        bundle.putString("source", "Level Joining Bonus");
        // The category id and name are copied from the level screen at the moment of the click.
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
