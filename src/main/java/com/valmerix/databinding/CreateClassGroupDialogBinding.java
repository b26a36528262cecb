/*
 * Inflates the create-class-group dialog layout, detached from any parent, and binds its name
 * input, icon and two action texts to fields on a ConstraintLayout root. inflate checks six IDs in
 * a fixed order and throws with the resource name of the first one whose result is null. Only a
 * full chain builds the binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class CreateClassGroupDialogBinding implements ViewBinding {
    public final EditText groupNameInput;
    public final TextView cancelText;
    public final TextView createText;
    public final ImageView createIcon;
    public final ConstraintLayout rootView;

    /**
     * Unlike the other bindings here, the root is the last parameter, and inflate passes it last
     * too.
     */
    public CreateClassGroupDialogBinding(EditText etClassGroupName, ImageView ivCreateGroup, TextView tvCancel, TextView tvCreate, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.groupNameInput = etClassGroupName;
        this.createIcon = ivCreateGroup;
        this.cancelText = tvCancel;
        this.createText = tvCreate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CreateClassGroupDialogBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here; the caller must add getRoot() to a container.
        View root = inflater.inflate(LayoutIds.dialog_create_class_group, null, false);
        int id = ViewIds.etClassGroupName;
        EditText _etClassGroupName = (EditText) androidx.browser.trusted.g.t(id, root);
        if (_etClassGroupName != null) {
            id = ViewIds.ivCreateGroup;
            ImageView _ivCreateGroup = (ImageView) androidx.browser.trusted.g.t(id, root);
            if (_ivCreateGroup != null) {
                id = ViewIds.tvCancel;
                TextView _tvCancel = (TextView) androidx.browser.trusted.g.t(id, root);
                if (_tvCancel != null) {
                    id = ViewIds.tvCreate;
                    TextView _tvCreate = (TextView) androidx.browser.trusted.g.t(id, root);
                    if (_tvCreate != null) {
                        // tvCreateGroup and tvWantCreate must also be present, or inflate throws.
                        id = ViewIds.tvCreateGroup;
                        TextView _tvCreateGroup = (TextView) androidx.browser.trusted.g.t(id, root);
                        if (_tvCreateGroup != null) {
                            id = ViewIds.tvWantCreate;
                            TextView _tvWantCreate = (TextView) androidx.browser.trusted.g.t(id, root);
                            if (_tvWantCreate != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return new CreateClassGroupDialogBinding(_etClassGroupName, _ivCreateGroup, _tvCancel, _tvCreate, (ConstraintLayout) root);
                            }


                        }
                    }

                }
            }

        }
        // id names the first ID that failed; for example, it is tvCancel when both tvCancel and
        // tvCreate are missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
