// The web view client that SwitchLambda's kind 12 gives the page view it builds (held nowhere in the first commit, so
// written from that caller): it keeps the page's links in that view.
package app.web

import android.webkit.WebViewClient

class ContentWebViewClient : WebViewClient()
