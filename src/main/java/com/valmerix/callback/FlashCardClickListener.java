package com.valmerix.callback;

/** The host of the flash card list. */
public interface FlashCardClickListener {
}
