// androidx.fragment's FragmentActivity under the shrunk name the web content client (app.webview2.ContentWebViewClient)
// starts activities from and finishes.
package r2

typealias z_2 = androidx.fragment.app.FragmentActivity
