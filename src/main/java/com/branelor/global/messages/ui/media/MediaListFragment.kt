/*
 * Sets up a fragment that registers a GlobalMessagesViewModel lookup in its init block and builds
 * its screen from a MediaListContentLambda. Attach handling and injection are inherited from
 * Hilt_MediaListFragment.
 */
package com.branelor.global.messages.ui.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.globalmessages.ui.GlobalMessagesViewModel
import app.globalmessages.ui.MediaListContent as MediaListContentLambda
import globalmessages.ViewModelOwnerLambda
import kotlin.jvm.internal.Reflection
import androidx.fragment.app.createViewModelLazy
import nk.a_2
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda

class MediaListFragment : Hilt_MediaListFragment() {

    init {
        // Every producer passed to b_2.b reads the same owner. That owner is created lazily with
        // LazyThreadSafetyMode.NONE from a producer chained to this fragment.
        val ownerProducer = OwnerProducerLambda(this, 20)
        val owner: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(ownerProducer, 21))
        createViewModelLazy(
            GlobalMessagesViewModel::class,
            ViewModelOwnerLambda(owner, 5),
            ViewModelOwnerLambda(owner, 6),
            FactoryProducerLambda(14, this, owner)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new content lambda is made on each call to F, so no view or content is kept between
        // calls.
        val content = MediaListContentLambda(this, 1)
        return a_2.c(this, m0.b_2(content, true, 989794134))
    }
}
