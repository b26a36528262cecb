package com.valmerix.callback;

/** A list row was tapped (the name some lists use for {@link ItemClickCallback}). */
public interface ItemClickListener extends ItemClickCallback {
}
