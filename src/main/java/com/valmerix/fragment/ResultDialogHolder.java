package com.valmerix.fragment;

/**
 * Hands the score tab to the shared click listener of its dialog ("view solutions" closes the
 * dialog and turns to the solutions tab).
 */
public final class ResultDialogHolder {
    public final QuizScoreFragment resultFragment;

    public ResultDialogHolder(QuizScoreFragment resultFragment) {
        this.resultFragment = resultFragment;
    }
}
