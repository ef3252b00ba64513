/*
 * Shows the server's report page in an embedded WebView with JavaScript enabled. The address is
 * the Global.getServidor() value followed by a fixed path.
 */
package com.valletec.garantiasmodasa;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class ReporteActivity extends AppCompatActivity {

    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporte);

        myWebView = findViewById(R.id.myWebView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of in an external
        // browser.
        myWebView.setWebViewClient(new WebViewClient());
        // The path is appended with no separator, so the server string has to end with "/".
        myWebView.loadUrl(Global.getServidor() + "reportes/reporte_atenciones.php");
    }
}
