/*
 * Gathers 65 view ids from the generated R.id class into public static int fields, each named
 * exactly as its resource, including underscored names such as progress_bar_small_new and
 * video_tab_1. All fields are filled together the first time any code touches Ids, through Java
 * class initialization. Nothing in the class changes them afterwards. Because the fields are
 * public and non-final, a write from elsewhere replaces the value for every reader in the process,
 * while R.id keeps its own value.
 */
package com.valmerix;

/**
 * Each field copies an R.id id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class Ids {

    /**
     * The fields follow plain character-code order, in which capitals sort before lowercase
     * letters. That is why GridLayout1 and GridLayout2 open the list, tvCorrLabel comes before
     * tvCorrectCount and tvUnAttemptedCount comes before tvUnattemptLabel. A new field keeps its
     * place in that order.
     */
    public static int GridLayout1 = R.id.GridLayout1;
    public static int GridLayout2 = R.id.GridLayout2;
    public static int attemptTest = R.id.attemptTest;
    public static int cvExploreRecommended = R.id.cvExploreRecommended;
    public static int cvVerify = R.id.cvVerify;
    public static int etSearch = R.id.etSearch;
    public static int exploreCourse = R.id.exploreCourse;
    public static int image = R.id.image;
    public static int ivBackButton = R.id.ivBackButton;
    public static int ivEmpty = R.id.ivEmpty;
    public static int ivImage = R.id.ivImage;
    public static int ivNoItem = R.id.ivNoItem;
    public static int ivSearch = R.id.ivSearch;
    public static int llGpay = R.id.llGpay;
    public static int llNoData = R.id.llNoData;
    public static int llOptions = R.id.llOptions;
    public static int llOr = R.id.llOr;
    public static int llPhonePe = R.id.llPhonePe;
    public static int llUpi = R.id.llUpi;
    public static int placeHolder = R.id.placeHolder;
    public static int progress_bar_small_new = R.id.progress_bar_small_new;
    public static int rlNoData = R.id.rlNoData;
    public static int rvExamSearch = R.id.rvExamSearch;
    public static int rvPopularExam = R.id.rvPopularExam;
    public static int rvTopDoubt = R.id.rvTopDoubt;
    public static int toolbar = R.id.toolbar;
    /**
     * tv1 and tv2 are copied as they stand. Each field compiles only if R.id has an entry of the
     * same name, so renaming a resource breaks this class until the field follows.
     */
    public static int tv1 = R.id.tv1;
    public static int tv2 = R.id.tv2;
    public static int tvAttemptedCount = R.id.tvAttemptedCount;
    public static int tvAttemptedLabel = R.id.tvAttemptedLabel;
    public static int tvButton = R.id.tvButton;
    public static int tvCancel = R.id.tvCancel;
    public static int tvContentTitle = R.id.tvContentTitle;
    public static int tvContentTitleHeading = R.id.tvContentTitleHeading;
    public static int tvCorrLabel = R.id.tvCorrLabel;
    public static int tvCorrectCount = R.id.tvCorrectCount;
    public static int tvDialogTitle = R.id.tvDialogTitle;
    public static int tvGoBackExplore = R.id.tvGoBackExplore;
    public static int tvGpay = R.id.tvGpay;
    public static int tvHintSearch = R.id.tvHintSearch;
    public static int tvIncorrLabel = R.id.tvIncorrLabel;
    public static int tvIncorrectCount = R.id.tvIncorrectCount;
    public static int tvMarkedCount = R.id.tvMarkedCount;
    public static int tvMarkedLabel = R.id.tvMarkedLabel;
    public static int tvMessage = R.id.tvMessage;
    public static int tvNoData = R.id.tvNoData;
    public static int tvNoResult = R.id.tvNoResult;
    public static int tvOk = R.id.tvOk;
    public static int tvOtherOptions = R.id.tvOtherOptions;
    public static int tvPhonePe = R.id.tvPhonePe;
    public static int tvPopularExam = R.id.tvPopularExam;
    public static int tvSearchCatName = R.id.tvSearchCatName;
    public static int tvSearchInCat = R.id.tvSearchInCat;
    public static int tvSubmit = R.id.tvSubmit;
    public static int tvTimeLeft = R.id.tvTimeLeft;
    public static int tvTimeLeftLabel = R.id.tvTimeLeftLabel;
    public static int tvUnAttemptedCount = R.id.tvUnAttemptedCount;
    public static int tvUnattemptLabel = R.id.tvUnattemptLabel;
    public static int tvUnseenCount = R.id.tvUnseenCount;
    public static int tvUpi = R.id.tvUpi;
    public static int tvVerify = R.id.tvVerify;
    public static int video_tab_1 = R.id.video_tab_1;
    public static int viewDoc = R.id.viewDoc;
    public static int viewSeparator = R.id.viewSeparator;
    public static int watchVid = R.id.watchVid;
}
