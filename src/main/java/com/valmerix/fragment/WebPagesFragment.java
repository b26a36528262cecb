/*
 * Shows one address at a time from the argument list "pages", with current recording which one is
 * loaded. The views are built in code: a progress bar, a WebView that takes the remaining height,
 * and previous and next controls. show(index) is the only way the page changes. It ignores indexes
 * outside the list, so previous on the first page and next on the last do nothing. WebClient makes
 * the progress bar visible when a page starts loading. When the page finishes, it posts work to
 * the WebView that gets itself and the binding.
 */
package com.valmerix.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.databinding.WebPageLayoutBinding;

import java.util.ArrayList;

/**
 * A set of web pages (arguments "pages", their addresses) shown one at a time, with previous and
 * next when there is more than one.
 */
public class WebPagesFragment extends Fragment {
    public WebPageLayoutBinding binding;
    public WebView webView;
    public ArrayList<String> pages = new ArrayList<>();
    public int current;

    /** Shows the page once it has loaded; the navigation shows for more than one page. */
    public static final class WebClient extends WebViewClient {
        /**
         * Back-reference to the owning fragment, read for its binding on every page event.
         */
        public final WebPagesFragment this$0;

        public WebClient(WebPagesFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            this$0.binding.progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Posted instead of run inline, so it runs from the view's message queue after this
            // callback has returned.
            view.post(new androidx.profileinstaller.h(6, this, this$0.binding));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, or no "pages" list, the empty default stays and show(0) loads
        // nothing.
        if (getArguments() != null && getArguments().getStringArrayList("pages") != null) {
            pages = getArguments().getStringArrayList("pages");
        }
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ProgressBar progress = new ProgressBar(requireActivity());
        webView = new WebView(requireActivity());
        webView.setWebViewClient(new WebClient(this));
        LinearLayout navigation = new LinearLayout(requireActivity());
        navigation.setOrientation(LinearLayout.HORIZONTAL);
        TextView previous = new TextView(requireActivity());
        TextView next = new TextView(requireActivity());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        previous.setPadding(padding, padding, padding, padding);
        next.setPadding(padding, padding, padding, padding);
        previous.setText(R.string.web_pages_previous);
        next.setText(R.string.web_pages_next);
        previous.setOnClickListener(v -> show(current - 1));
        next.setOnClickListener(v -> show(current + 1));
        navigation.addView(previous);
        navigation.addView(next);
        root.addView(progress);
        // A height of 0 with weight 1 makes the WebView fill the space between the progress bar
        // and the navigation row.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(navigation);
        binding = new WebPageLayoutBinding(root, webView, navigation, progress);
        // Starts hidden; show(0) then begins loading the first address behind it.
        webView.setVisibility(View.GONE);
        show(0);
        return root;
    }

    public final void show(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        // current is set before loading begins, so a further tap steps from this index even while
        // the page is still loading.
        current = index;
        webView.loadUrl(pages.get(index));
    }
}
