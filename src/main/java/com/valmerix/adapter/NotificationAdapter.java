/*
 * Binds a list of Notification2 records to RecyclerView rows, turning each record's numeric type,
 * user names, title and content type into one line of text plus an optional date and an image.
 * onCreateViewHolder inflates a row and caches its child views in NotificationViewHolder fields.
 * onBindViewHolder then fills those views for a position, reading from the same notifications list
 * that getItemCount sizes. Most types build an HTML string that goes through
 * CommonUtil.Companion.fromHtml and get a NotificationClickListener carrying the content type,
 * while type 42 gets plain text and no click handler. Because holders are reused, each bind resets
 * visibility, max lines and the click listener instead of assuming fresh views.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.Notification2;
import com.valmerix.util.CommonUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * The activity is handed to CommonUtil.Companion.formatName and to nothing else in this class, and
 * the list is stored by reference as given.
 */
public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * May be null; getItemCount then reports zero, so RecyclerView asks for no rows and
     * onBindViewHolder, which indexes this list without a null check, is not reached.
     */
    public final ArrayList<Notification2> notifications;

    public NotificationAdapter(Activity activity, ArrayList<Notification2> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView can add the row itself; the child views
        // are looked up once here and cached on the holder, so binding does no lookups.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_view_notification, viewGroup, false);
        NotificationViewHolder viewHolder = new NotificationViewHolder(itemView);
        viewHolder.nameAndAction = itemView.findViewById(ViewIds.tvNameAndAction);
        viewHolder.date = itemView.findViewById(ViewIds.tvDate);
        viewHolder.container = itemView.findViewById(ViewIds.llNotification);
        viewHolder.notificationLayout = itemView.findViewById(ViewIds.notification);
        viewHolder.whatsNewLayout = itemView.findViewById(ViewIds.clWhatsNew);
        viewHolder.userImage = itemView.findViewById(ViewIds.ivUserImage);
        viewHolder.userImageAlt = itemView.findViewById(ViewIds.ivUserImage1);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return (notifications == null) ? 0 : notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns NotificationViewHolder.
        NotificationAdapter.NotificationViewHolder notificationViewHolder = (NotificationAdapter.NotificationViewHolder) holder;
        Notification2 notification = notifications.get(position);

        // Defaults are restored first because the holder may last have shown an App_updated row;
        // without this a recycled row could keep the what's-new layout visible and the normal
        // layout hidden.
        notificationViewHolder.whatsNewLayout.setVisibility(View.GONE);
        notificationViewHolder.notificationLayout.setVisibility(View.VISIBLE);
        // Any title containing the substring App_updated swaps to the what's-new layout, but the
        // text below is still built and set on the now hidden views.
        if (notification.getTitle() != null && notification.getTitle().contains("App_updated")) {
            notificationViewHolder.notificationLayout.setVisibility(View.GONE);
            notificationViewHolder.whatsNewLayout.setVisibility(View.VISIBLE);
        }
        // An empty or null date hides the date view instead of leaving a blank line.
        if (!TextUtils.isEmpty(notification.getDate())) {
            notificationViewHolder.date.setText(notification.getDate());
            notificationViewHolder.date.setVisibility(View.VISIBLE);
        } else {
            notificationViewHolder.date.setVisibility(View.GONE);
        }

        // text starts empty, so phrases appended with += begin with a space when no user name is
        // present; Type defaults to t, which the content-type switches treat the same as p.
        String text = "";
        String Type = "t";
        // Type 42 shows the quoted title with the user name on the next line, for example title Hi
        // and user Ann give "Hi" then Ann; a null title gives empty quotes, and the click listener
        // is cleared so a recycled row cannot keep an earlier handler.
        if (notification.getType() == 42) {
            // plain text, not HTML
            text = "\"" + ((notification.getTitle() != null) ? notification.getTitle() : "") + "\"\n" + notification.getUserName();
            notificationViewHolder.nameAndAction.setText(text);
            notificationViewHolder.nameAndAction.setMaxLines(4);
            notificationViewHolder.container.setOnClickListener(null);
        } else {
            // User names arrive comma-separated; at most two are shown in bold and the rest are
            // counted. For Ann,Bob,Cy,Dee the split gives four parts, so the text is the first two
            // formatted names followed by & 2 others; three parts end in & 1 other, and two parts
            // join both names with &.
            if(!TextUtils.isEmpty(notification.getUserName())) {
                text = notification.getUserName();
                if (text.contains(",")) {
                    // String.split drops trailing empty parts, so a value such as Ann, yields one
                    // part, matches neither branch below and is kept as typed without bold.
                    String[] textArray = text.split(",");
                    if (textArray.length == 2)
                        text = "<b>" + CommonUtil.Companion.formatName(activity, textArray[0]) + "</b> & <b>" + CommonUtil.Companion.formatName(activity, textArray[1]) + "</b>";
                    else if (textArray.length > 2) {
                        if ((textArray.length - 2) == 1)
                            text = "<b>" + CommonUtil.Companion.formatName(activity, textArray[0]) + "</b>, <b>" + CommonUtil.Companion.formatName(activity, textArray[1]) + "</b> &  1 other";
                        else
                            text = "<b>" + CommonUtil.Companion.formatName(activity, textArray[0]) + "</b>, <b>" + CommonUtil.Companion.formatName(activity, textArray[1]) + "</b> & " + (textArray.length - 2) + " others";
                    }
                } else
                    text = "<b>" + text + "</b>";
            }
            // Only a non-empty content type replaces the default t.
            if (!TextUtils.isEmpty(notification.getContentType())) {
                Type = notification.getContentType();
            }

            // Codes 43, 44, 45, 65, 75 and 77 to 80 replace the name text entirely; most others
            // append an action phrase and the quoted title to it; 2, 3, 5, 6, 8, 16, 17 and 76
            // leave only the names.
            switch (notification.getType()) {

                case 43:
                    //TRENDING QUE
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text = "<b>Trending Question</b><br> \"" + notification.getTitle() + "\"";
                    else
                        text = "<b>Trending Question</b><br>";
                    break;

                case 44:
                    ///TEST YOURSELF
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text = "<b>Test yourself</b><br> \"" + notification.getTitle() + "\"";
                    else
                        text = "<b>Test yourself</b><br>";
                    break;

                case 45:
                    ///RECOMMENDED FOR YOU
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text = "<b>Recommended for you</b><br> \"" + notification.getTitle() + "\"";
                    else
                        text = "<b>Recommended for you</b><br>";
                    break;

                case 54: //Upload video or document
                    // Content types other than t, p, v and c add no phrase here, leaving just the
                    // names.
                    switch (Type) {
                        case "t":
                        case "p":
                            text += " uploaded this document";
                            break;

                        case "v":
                        case "c":
                            text += " uploaded this video";
                            break;
                    }
                    break;

                case 1:
                    switch (Type) {
                        case "t":
                        case "p":
                            text += " rated this document";
                            break;

                        case "v":
                        case "c":
                            text += " rated this video";
                            break;
                    }
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 12: //attempt test
                    text += " attempted this test";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 13: //Upload video,doc pdf
                    text += " uploaded";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 18: //ask question
                    text += " asked a question";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                // Unlike the other cases, the title goes unquoted on a new line after the bold
                // phrase.
                case 51://answer question
                    text += " <b>answered this question</b>";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += "<br>" + notification.getTitle();
                    break;

                case 20://Your question was answered
                    text += " answered your question";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 21: //replied to your answer
                    text += " replied to your answer";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 47:
                    text += " replied on";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;
                case 22: //upvotes on answer
                    text += " upvoted your answer";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;
                case 23: //downvotes on answer
                    text += " downvoted your answer";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;
                case 65:
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text = "<b>Can you answer this question?</b><br> \"" + notification.getTitle() + "\"";
                    else
                        text = "<b>Can you answer this question?</b><br>";
                    break;

                case 49: //upvotes on answer
                    text += " upvoted this answer";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;
                case 50: //question asked
                    text += " asked this question";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 2:
                case 16:
                case 17:
                    break;

                case 19: //raise request
                    text += " raised a request for content";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 4: //new follower
                    text += " started following you";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 77://Notification ValmeRix Money5Test
                    // The title supplies the amount and is concatenated as is, so a null title
                    // prints as null; codes 78 to 80 follow the same pattern.
                    text = "INR " + notification.getTitle() + " ValmeRix Money received for completing 5 Tests! *Validity expires in 7 days" ;
                    break;
                case 78://Notification ValmeRix Money10Test
                    text = "INR " + notification.getTitle() + " ValmeRix Money received for completing 10 Tests! *Validity expires in 7 days" ;
                    break;
                case 79://Notification ValmeRix Money10DocVideo
                    text = "INR " + notification.getTitle() + " ValmeRix Money received for viewing 10 Docs and Videos! *Validity expires in 7 days" ;
                    break;
                case 80://Notification ValmeRix Money20DocVideo
                    text = "INR " + notification.getTitle() + " ValmeRix Money received for viewing 20 Docs and Videos! *Validity expires in 7 days" ;
                    break;
                case 75://Discount coupon
                    // The title is placed inside the parentheses after the fixed amount.
                    text = "We considered your request and are sharing an exclusive coupon of INR 250 ("
                            + notification.getTitle() + ") if you purchase by today or tomorrow. Hope this helps your case. - Team ValmeRix ";
                    break;

                case 3:
                case 76:
                    break;

                case 55://Challenge
                    text += " has challenged you in";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 5:
                    break;

                case 6:
                    break;

                case 8:
                    break;

                case 7:
                case 9:
                case 11:
                    text += " enrolled for this course";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 10: // Test enroll
                    text += " enrolled for this test";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 53: //attempt test
                    text += " attempted this test";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                case 15://publish new course
                    text += " published new course";
                    if (!TextUtils.isEmpty(notification.getTitle()))
                        text += " \"" + notification.getTitle() + "\"";
                    break;

                // Unlisted codes show the bold title with the message on a new line, or, with no
                // title, append the message to the names; a null message there is concatenated as
                // the text null.
                default:
                    if (!TextUtils.isEmpty(notification.getTitle())) {
                        text = "<b>" + notification.getTitle() + "</b>";
                        if (!TextUtils.isEmpty(notification.getMessage()))
                            text += "<br>" + notification.getMessage();
                    } else {
                        text += notification.getMessage();
                    }
                    break;
            }
            // All text outside type 42 is parsed as HTML here, which is why names and phrases use
            // b and br tags while the 42 branch, which skips this call, uses a real newline.
            notificationViewHolder.nameAndAction.setText(CommonUtil.Companion.fromHtml(text));
            // Rows whose title contains either of these two phrases may show every line; all other
            // rows are capped at 4, and the cap is set each time because the holder may have been
            // uncapped on its last bind.
            if (!TextUtils.isEmpty(notification.getTitle()) && (notification.getTitle().contains("What is ValmeRix Infinity?") || notification.getTitle().contains("Welcome to ValmeRix!"))) {
                notificationViewHolder.nameAndAction.setMaxLines(Integer.MAX_VALUE);
            } else {
                notificationViewHolder.nameAndAction.setMaxLines(4);
            }

            String type = Type;
            // The listener receives the adapter, the holder and the content type; a new instance
            // replaces any earlier listener on the reused container.
            notificationViewHolder.container.setOnClickListener(new NotificationClickListener(this, notificationViewHolder, type));
        }
        // Rewrites http: to https: for loading; getImageUrl is dereferenced without a null check,
        // so every record must carry a non-null URL.
        String img = notification.getImageUrl().replace("http:", "https:");

        // The alternate image view is hidden on every bind, so only userImage is ever filled.
        notificationViewHolder.userImageAlt.setVisibility(View.GONE);
        notificationViewHolder.userImage.setVisibility(View.VISIBLE);
        // Records with a non-zero user id load the https URL with spaces turned into +, with the
        // bundled drawable as placeholder; a blank URL loads that drawable itself, resized with
        // fit.
        if (notification.getUserId() != 0) {
            if (!TextUtils.isEmpty(img.trim())) {
                Picasso.get().load(img.replace(" ", "+")).placeholder(DrawableIds.ic_edure_icon_new).into(notificationViewHolder.userImage, null);

            } else {
                RequestCreator k = Picasso.get().load(DrawableIds.ic_edure_icon_new);
                k.fit();
                k.placeholder(DrawableIds.ic_edure_icon_new).into(notificationViewHolder.userImage, null);
            }
        } else {
            if (!TextUtils.isEmpty(notification.getImageUrl())) {
                if (notification.getImageUrl().startsWith("http://localhost")) {
                    RequestCreator k = Picasso.get().load(DrawableIds.ic_edure_icon_new);
                    k.fit();
                    k.placeholder(DrawableIds.ic_edure_icon_new).into(notificationViewHolder.userImage, null);

                } else {
                    RequestCreator k = Picasso.get().load(img.replace(" ", "+"));
                    k.fit();
                    k.placeholder(DrawableIds.ic_edure_icon_new).into(notificationViewHolder.userImage, null);
                }
            } else {
                notificationViewHolder.userImage.setImageResource(DrawableIds.ic_edure_icon_new);
            }
        }
    }

    //----------------------------ViewHolder
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateViewHolder right after construction; the constructor sets none of them,
         * so a holder built any other way has null fields.
         */
        public TextView nameAndAction;
        public TextView date;
        public ImageView userImage, userImageAlt;
        public LinearLayout container, notificationLayout;
        public ConstraintLayout whatsNewLayout;

        public NotificationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
