/*
 * Shows a web page for a news item. The header shows title and the WebView loads url, both taken
 * from the activity's fields and carried across recreation through onSaveInstanceState. When a
 * page finishes loading, the client switches visibility between the progress bar and the WebView.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsWapDetailActivity extends BaseActivity {

    String title;

    String url;

    ProgressBar progressBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_wap_detail);

        BK.bind(this);
        restoreState(savedInstanceState);

        // setupWebView reads title, url, progressBar and webView, so it runs after binding and
        // state restore.
        setupWebView();

    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveState(this, outState);
    }

    private void setupWebView() {

        HeaderView hv = new HeaderView(this);

        hv.setTitle(title);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Passes true for the progress bar and false for the WebView, the reverse of each
                // other. This runs each time a page finishes, including later navigations inside
                // the WebView.
                ViewUtils.setGone(progressBar, true);
                ViewUtils.setGone(webView, false);
                super.onPageFinished(view, url);
            }

        });
    }

}
