/*
 * Displays the dormant-account reactivation instructions inside a dialog-style frame that has a
 * header and a scroll view. The host context is kept as the listener from attach to detach. The
 * account comes from a view model scoped to the activity. `onViewCreated` builds a presenter from
 * that account and uses its visibility values to show or hide each section. It underlines the
 * tappable text views and gives each one a `DormantAccountReactivateClickListener` with an integer
 * code. `onAttachViewModels` must assign `activeModel` before `onViewCreated` reads it, or the
 * lateinit access throws.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.app.R
import com.norledex.app.databinding.FragmentDormantAccountReactivateInstructionsDetailsBinding
import com.norledex.app.modules.accounts.models.DormantAccountReactivateInstructionsViewModel
import com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter
import com.norledex.app.modules.accounts.tools.DormantAccountReactivateInstructionsFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
import com.norledex.tools.system.ViewModelProviders

class DormantAccountReactivateInstructionsDetailsFragment
    : BaseFragment()
{
    private lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
    private lateinit var contentBinding: FragmentDormantAccountReactivateInstructionsDetailsBinding
    private lateinit var activeModel: DormantAccountReactivateInstructionsViewModel
    private lateinit var presenter: DormantAccountReactivateInstructionsPresenter
    // Non-null only while attached to a host that implements `Listener`. `@JvmField` exposes it as
    // a plain field to Java callers.
    @JvmField
    var listener: Listener? = null

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)
        // The safe cast leaves the listener null instead of throwing when the host does not
        // implement `Listener`.
        listener = (context as? Listener)
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        // The model is scoped to the activity, so it is shared with the activity's other
        // fragments. It is assigned only when an activity is present.
        activity?.let { activity ->
            activeModel = ViewModelProviders
                    .of(activity)[DormantAccountReactivateInstructionsViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)
        // Attaching to the frame's scroll view puts the content inside the frame, so only the
        // frame root is returned.
        contentBinding = FragmentDormantAccountReactivateInstructionsDetailsBinding.inflate(inflater, frameBinding.scrollview, true)

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, no frame model or presenter is bound and no views are configured.
        context?.let { context ->
            frameBinding.model = DormantAccountReactivateInstructionsFrameGenerator()
                .prepareDetailsFrame(
                    DormantAccountReactivateClickListener(this, 2)
                )

            presenter = DormantAccountReactivateInstructionsPresenter(context, activeModel.account)
            contentBinding.presenter = presenter

            // The layout repeats the same sections in two blocks: `textView1`/`7`/`8`/`9` with
            // `backButton`, and `textView14`/`15`/`16` with `backButton1`. Both blocks follow the
            // same two presenter visibilities.
            view.findViewById<TextView>(R.id.textView1).apply {
                visibility = presenter.accountTypeSectionVisibility
            }

            view.findViewById<TextView>(R.id.backButton).apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(DormantAccountReactivateClickListener(this@DormantAccountReactivateInstructionsDetailsFragment, 1))
            }

            view.findViewById<TextView>(R.id.textView7).apply {
                visibility = presenter.accountTypeSectionVisibility
            }

            view.findViewById<TextView>(R.id.textView8).apply {
                visibility = presenter.edepositLinkVisibility
            }

            setupEdepositLink(view.findViewById(R.id.textView9))

            view.findViewById<TextView>(R.id.textView14).apply {
                visibility = presenter.accountTypeSectionVisibility
            }

            view.findViewById<TextView>(R.id.backButton1).apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(DormantAccountReactivateClickListener(this@DormantAccountReactivateInstructionsDetailsFragment, 1))
            }

            view.findViewById<TextView>(R.id.textView15).apply {
                visibility = presenter.edepositLinkVisibility
            }

            setupEdepositLink(view.findViewById(R.id.textView16))
        }
    }

    // Each e-deposit link gets the presenter's e-deposit visibility, an underline and click code
    // 0. This is used for `textView9` and `textView16`.
    private fun setupEdepositLink(
        link: TextView
    ) {
        link.apply {
            visibility = presenter.edepositLinkVisibility
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(DormantAccountReactivateClickListener(this@DormantAccountReactivateInstructionsDetailsFragment, 0))
        }
    }

    // Implemented by the host context and picked up in `onAttach`.
    interface Listener {
        fun launchCallToActionInternalDeepLink(internalDeepLink: String)
    }
}
