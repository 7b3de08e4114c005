/*
 * A chat bubble built on ConstraintLayout. It inflates a layout holding an avatar image and a
 * bubble container, fills a ViewStub with one of two text layouts chosen by bottomStatusBar, and
 * wraps the resulting text view (plus the bottom status bar, when one is inflated) in a
 * BottomedStatusbarElementAdapter. The text, status and timestamp setters forward to that adapter,
 * and each does nothing while it is null. The layout setters clone the current constraints into a
 * ConstraintSet, edit them, and apply them back. The stored contentAlignment drives isAlignedRTL
 * and isAlignedTop, which setAvatarMargins reads, so the alignment should be set before the avatar
 * margins.
 */
package com.welrolix.convesationui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID

import com.welrolix.convesationui.R
import com.welrolix.convesationui.TextViewLinkHandler
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.StatusbarAdapter
import com.welrolix.convesationui.structure.constraintEndCompat
import com.welrolix.convesationui.structure.constraintStartCompat
import com.welrolix.convesationui.views.BottomStatusbarView
import com.welrolix.convesationui.views.BottomedStatusbarElementAdapter
import com.welrolix.convesationui.views.ChatTextView
import com.welrolix.convesationui.views.StatusIconConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import com.welrolix.sdkcore.utils.inflateLayout

/**
 * bottomStatusBar decides which text layout and adapter are built. It is read by inflateStatusbar
 * and prepareContentAdapter when inflateBubbleContent runs from init.
 */
open class BubbleContentView @JvmOverloads constructor(context: Context, private var bottomStatusBar: Boolean = true, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), BubbleContentAdapter {

    /**
     * Filled by inflateBubbleContent from ce_bubble_icon, and null-checked at every use.
     */
    var avatarView: ImageView? = null
    /**
     * Non-null only when bottomStatusBar is true and the inflated details view is a
     * BottomStatusbarView. While it is null, setStatusbarAlignment and the status bar steps of the
     * alignment helpers are skipped.
     */
    private var bottomStatusbarView : View? = null

    var chatTextAdapter: ElementContentAdapter? = null
    /**
     * The default BOTTOM|START is the first case in setComponentAlignment, and for it both
     * isAlignedRTL and isAlignedTop are false.
     */
    var contentAlignment: Int = Gravity.BOTTOM or Gravity.START
        private set

    override fun setLinkTextColor(color: Int) {
        chatTextAdapter?.setLinkTextColor(color)
    }

    /**
     * Equivalent to the public constructor with bottomStatusBar fixed to true.
     */
    private constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): this(context, true, attrs, defStyleAttr)

    /**
     * The layout must be inflated into this view first, so the findViewById calls in
     * inflateBubbleContent can find the avatar, stub and bubble container. Default layout params
     * are applied only when none were supplied.
     */
    init {
        inflate(getContext(), R.layout.unified_bubble_content_view, this)
        if (layoutParams == null) {
            layoutParams = ViewsLayoutParams.INSTANCE.bubbleDefaultLayoutParams
        }
        inflateBubbleContent()
    }

    /**
     * Runs from the superclass init, so an override executes before the subclass's own property
     * initializers have run.
     */
    open fun inflateExtras() {}

    /**
     * Only stores the value; unlike setComponentAlignment it rewrites no constraints. It still
     * changes the branch setAvatarMargins takes.
     */
    fun contentAlignment(alignment: Int) {
        contentAlignment = alignment
    }

    fun inflateBubbleContent() {

        avatarView = findViewById(R.id.ce_bubble_icon)

        inflateStatusbar()
        inflateExtras()

        requestLayout()
    }

    private fun inflateStatusbar() {
        // true selects unified_bubble_text, which has a separate status bar; false selects
        // unified_bubble_chat_text.
        val elementLayout = if (bottomStatusBar) R.layout.unified_bubble_text else R.layout.unified_bubble_chat_text

        val chatTextStub: ViewStub = findViewById(R.id.ce_bubble_text_stub)
        chatTextStub.inflateLayout(elementLayout, findViewById<LinearLayout>(R.id.ce_bubble_back), true)
        // The adapter is built only after the stub is inflated, because prepareContentAdapter
        // looks up the text views that this inflation creates.
        chatTextAdapter = prepareContentAdapter()
    }

    private fun prepareContentAdapter(): ElementContentAdapter? {
        return if (bottomStatusBar) {
            // With a bottom bar, the details stub is given the status bar layout before it is
            // inflated, and the inflated root becomes bottomStatusbarView.
            val deliveryStub: ViewStub = findViewById(R.id.ce_bubble_details_stub)
            deliveryStub.layoutResource = R.layout.unified_bubble_bottom_statusbar
            findViewById<ViewStub>(R.id.ce_bubble_details_stub).inflate().apply {
                bottomStatusbarView = this as? BottomStatusbarView
            }

            // This branch needs the inflated status bar to be a StatusbarAdapter, because the cast
            // is not null-safe. Without a bottom bar, a ChatTextView is wrapped with no status bar
            // adapter.
            BottomedStatusbarElementAdapter(findViewById<AppCompatTextView>(R.id.ce_bubble_content_text_view), (bottomStatusbarView as StatusbarAdapter))
        } else BottomedStatusbarElementAdapter(findViewById<ChatTextView>(R.id.ce_bubble_content_chat_text), null)

    }

    /**
     * The two gravity parts are merged into one flag set, e.g. START and TOP are passed on as
     * START|TOP.
     */
    override fun setTextAlignment(horizontal: Int, vertical: Int) {
        chatTextAdapter?.setTextAlignment(horizontal or vertical)
    }

    /**
     * Pads the bubble container itself, so the space sits inside its background.
     */
    override fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<LinearLayout>(R.id.ce_bubble_back).setPadding(left, top, right, bottom)
    }

    /**
     * Margins are applied as padding of this whole layout, which moves both the avatar and the
     * bubble in from the outer edges.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
        requestLayout()
    }

    override fun setTextMargins(left: Int, top: Int, right: Int, bottom: Int) {
        chatTextAdapter?.setMargins(left, top, right, bottom)
    }

    /**
     * The side each margin lands on depends on isAlignedRTL. For example, with left=8 and right=16
     * in LTR, the avatar gets a start margin of 8 and the bubble a start margin of 16 (the gap
     * after the avatar). In RTL, the avatar gets an end margin of 16 and the bubble an end margin
     * of 8. The opposite margins are zeroed so that values from an earlier alignment do not
     * linger.
     */
    override fun setAvatarMargins(left: Int, top: Int, right: Int, bottom: Int) {
        avatarView?.let { avatar ->
            ConstraintSet().apply {
                clone(this@BubbleContentView)

                setMargin(avatar.id, ConstraintSet.BOTTOM, bottom)
                setMargin(avatar.id, ConstraintSet.TOP, top)

                if (isAlignedRTL) {
                    setMargin(avatar.id, constraintEndCompat, right)
                    setMargin(avatar.id, constraintStartCompat, 0)

                    setMargin(bubbleView.id, constraintEndCompat, left)
                    setMargin(bubbleView.id, constraintStartCompat, 0)

                } else {
                    setMargin(avatar.id, constraintStartCompat, left)
                    setMargin(avatar.id, constraintEndCompat, 0)

                    setMargin(bubbleView.id, constraintStartCompat, right)
                    setMargin(bubbleView.id, constraintEndCompat, 0)
                }

                // For top alignment, the bubble's bottom follows the avatar and the avatar's
                // bottom is tied to the bubble barrier. Otherwise the avatar follows the bubble
                // and the bubble is tied to the icon barrier.
                if (isAlignedTop) {
                    connect(bubbleView.id, ConstraintSet.BOTTOM, avatar.id, ConstraintSet.BOTTOM)
                    connect(avatar.id, ConstraintSet.BOTTOM, findViewById<Barrier>(R.id.barrier_bubble_bottom).id, ConstraintSet.BOTTOM)
                } else {
                    connect(avatar.id, ConstraintSet.BOTTOM, bubbleView.id, ConstraintSet.BOTTOM)
                    connect(bubbleView.id, ConstraintSet.BOTTOM, findViewById<Barrier>(R.id.barrier_icon_bottom).id, ConstraintSet.BOTTOM)
                }


                applyTo(this@BubbleContentView)
                // Clears any stored ConstraintSet so that a later layout pass does not reapply one
                // that predates these edits.
                setConstraintSet(null)
            }

            requestLayout()
        }
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        chatTextAdapter?.setStyle(styleConfig)
    }

    override fun setStatusViewTextStyle(statusStyle: StyleConfig) {
        chatTextAdapter?.setStatusTextStyle(statusStyle)
    }

    override fun enableTimestampView(enabled: Boolean) {
        chatTextAdapter?.enableTimestamp(enabled)
    }

    override fun enableStatusView(enabled: Boolean) {
        chatTextAdapter?.enableStatus(enabled)
    }

    override fun enableStatusbar(enabled: Boolean) {
        chatTextAdapter?.enableStatusbar(enabled)
    }

    override fun setStatus(status: Int, message: String?) {
        chatTextAdapter?.setStatus(status, message)
    }

    override fun setStatusIconConfig(config: StatusIconConfig?) {
        chatTextAdapter?.setStatusIconConfig(config)
    }

    override fun setStatusIconConfig(iconConfig: Int) {
        chatTextAdapter?.setStatusIconConfig(iconConfig)
    }

    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {
        chatTextAdapter?.setStatusMargins(left, top, right, bottom)
    }

    override fun setTime(time: Long) {
        chatTextAdapter?.setTime(time)
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        // Sends StyleConfig(null, null) as the text style together with the timestamp style
        // through the two-argument setStyle.
        chatTextAdapter?.setStyle(StyleConfig(null, null), timestampStyle)
    }

    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        chatTextAdapter?.setDefaultStyle(styleConfig, timestampStyle)
    }

    override fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        chatTextAdapter?.setPadding(left, top, right, bottom)
    }

    /**
     * The value is stored before the match, so isAlignedRTL and isAlignedTop reflect it even when
     * nothing matches. Only the four exact START/END with TOP/BOTTOM combinations change
     * constraints. For example, END|TOP gives RTL horizontal placement and a vertical bias of 0,
     * while a value such as CENTER leaves the constraints as they were.
     */
    override fun setComponentAlignment(alignment: Int) {
        contentAlignment = alignment
        ConstraintSet().apply {
            clone(this@BubbleContentView)

            when (alignment) {
                Gravity.START or Gravity.BOTTOM ->{
                    addLTRAlignment(this)
                    addBottomAlignment(this)
                }

                Gravity.END or Gravity.BOTTOM -> {
                    addRTLAlignment(this)
                    addBottomAlignment(this)
                }

                Gravity.START or Gravity.TOP ->{
                    addLTRAlignment(this)
                    addTopAlignment(this)
                }

                Gravity.END or Gravity.TOP -> {
                    addRTLAlignment(this)
                    addTopAlignment(this)
                }
            }

            applyTo(this@BubbleContentView)
            setConstraintSet(null)

            requestLayout()
        }

    }

    /**
     * Has no effect when no bottom status bar was inflated. CENTER_HORIZONTAL pins both sides to
     * the bubble with a bias of 0.5. START and END pin one side and clear the other. Both the
     * absolute LEFT/RIGHT anchors and the start/end compat anchors are set or cleared, so neither
     * kind of constraint is left pulling the other way. Any other value is applied without
     * changes.
     */
    override fun setStatusbarAlignment(alignment: Int) {
        bottomStatusbarView?.let {bottombar->
            ConstraintSet().apply {
                clone(this@BubbleContentView)

                when(alignment){
                    Gravity.CENTER_HORIZONTAL ->{
                        connect(bottombar.id, constraintStartCompat, bubbleView.id, constraintStartCompat)
                        connect(bottombar.id, ConstraintSet.LEFT, bubbleView.id, ConstraintSet.LEFT)
                        connect(bottombar.id, constraintEndCompat, bubbleView.id, constraintEndCompat)
                        connect(bottombar.id, ConstraintSet.RIGHT, bubbleView.id, ConstraintSet.RIGHT)
                        setHorizontalBias(bottombar.id, 0.5f)
                    }
                    Gravity.START ->{
                        connect(bottombar.id, ConstraintSet.LEFT, bubbleView.id, ConstraintSet.LEFT)
                        connect(bottombar.id, constraintStartCompat, bubbleView.id, constraintStartCompat)
                        clear(bottombar.id, ConstraintSet.RIGHT)
                        clear(bottombar.id, constraintEndCompat)
                    }

                    Gravity.END ->{
                        connect(bottombar.id, ConstraintSet.RIGHT, bubbleView.id, ConstraintSet.RIGHT)
                        connect(bottombar.id, constraintEndCompat, bubbleView.id, constraintEndCompat)
                        clear(bottombar.id, ConstraintSet.LEFT)
                        clear(bottombar.id, constraintStartCompat)
                    }
                }

                applyTo(this@BubbleContentView)
                setConstraintSet(null)

                requestLayout()
            }
        }

    }

    /**
     * A vertical bias of 1 pushes the avatar and the bubble to the bottom of their vertical
     * constraints.
     */
    private fun addBottomAlignment(constraintSet: ConstraintSet) {
        avatarView?.let {
            constraintSet.setVerticalBias(it.id, 1.0f)
        }
        constraintSet.setVerticalBias(bubbleView.id, 1f)
    }

    /**
     * Anchors the avatar to the parent's start, spans the bubble from the icon-end barrier to the
     * parent's end with a bias of 0 so it hugs the avatar side, and starts the status bar at the
     * bubble's start edge.
     */
    private fun addLTRAlignment(constraintSet: ConstraintSet) {
        avatarView?.let {
            constraintSet.connect(it.id, constraintStartCompat, PARENT_ID, constraintStartCompat)
            constraintSet.clear(it.id, constraintEndCompat)
            constraintSet.setHorizontalBias(it.id, 0.0f)
        }

        constraintSet.connect(bubbleView.id, constraintStartCompat, findViewById<Barrier>(R.id.barrier_icon_end).id, constraintEndCompat)
        constraintSet.connect(bubbleView.id, constraintEndCompat, PARENT_ID, constraintEndCompat)
        constraintSet.setHorizontalBias(bubbleView.id, 0.0f)

        bottomStatusbarView?.let {
            constraintSet.connect(it.id, constraintStartCompat, bubbleView.id, constraintStartCompat)
            constraintSet.connect(it.id, constraintEndCompat, PARENT_ID, constraintEndCompat)
            constraintSet.setHorizontalBias(it.id, 0.0f)
        }
    }

    /**
     * Mirror of addLTRAlignment: the avatar sits at the parent's end, the bubble spans from the
     * parent's start to the icon-start barrier with a bias of 1, and the status bar ends at the
     * bubble's end edge.
     */
    private fun addRTLAlignment(constraintSet: ConstraintSet) {
        avatarView?.let {
            constraintSet.connect(it.id, constraintEndCompat, PARENT_ID, constraintEndCompat)
            constraintSet.clear(it.id, constraintStartCompat)
            constraintSet.setHorizontalBias(it.id, 1.0f)
        }

        constraintSet.connect(bubbleView.id, constraintEndCompat, findViewById<Barrier>(R.id.barrier_icon_start).id, constraintStartCompat)
        constraintSet.connect(bubbleView.id, constraintStartCompat, PARENT_ID, constraintStartCompat)
        constraintSet.setHorizontalBias(bubbleView.id, 1.0f)

        bottomStatusbarView?.let {
            constraintSet.connect(it.id, constraintStartCompat, PARENT_ID, constraintStartCompat)
            constraintSet.connect(it.id, constraintEndCompat, bubbleView.id, constraintEndCompat)
            constraintSet.setHorizontalBias(it.id, 1.0f)
        }
    }

    /**
     * True only for END combined with BOTTOM or TOP; any other stored value counts as not RTL.
     */
    val isAlignedRTL: Boolean get() = contentAlignment == (Gravity.BOTTOM or Gravity.END)
                                                || contentAlignment == (Gravity.TOP or Gravity.END)

    /**
     * True only for TOP combined with START or END.
     */
    val isAlignedTop: Boolean get() = contentAlignment == (Gravity.TOP or Gravity.START)
            || contentAlignment == (Gravity.TOP or Gravity.END)

    /**
     * Looked up again on each access rather than cached.
     */
    private val bubbleView: View get() = findViewById<LinearLayout>(R.id.ce_bubble_back)

    private fun addTopAlignment(constraintSet: ConstraintSet){
        avatarView?.let {
            constraintSet.setVerticalBias(it.id, 0.0f)
        }

        constraintSet.setVerticalBias(bubbleView.id, 0f)
    }

    override fun setStatusbarComponentsAlignment(alignment: Int){
        chatTextAdapter?.setStatusbarAlignment(alignment)
    }

    override fun setBackground(back: Drawable?) {
        bubbleView.background = back
    }

    override fun setAvatar(drawable: Drawable?) {
        avatarView?.setImageDrawable(drawable)
    }

    /**
     * The movement method is detached before the adapter clears its content.
     */
    override fun clear() {
        super.clear()
        chatTextAdapter?.setMovementMethod(null)
        chatTextAdapter?.clear()
    }

    /**
     * A link handler is installed only when the text holds at least one URLSpan. Tapped URLs are
     * passed to onLinkPress, and when onLinkPress is null the click does nothing.
     */
    override fun setText(text: Spanned, onLinkPress: ((String) -> Unit)?) {

        chatTextAdapter?.setText(text)

        if (text.getSpans(0, text.length, URLSpan::class.java).isNotEmpty()){

            chatTextAdapter?.setMovementMethod(object: TextViewLinkHandler(){
                override fun onLinkClick(url: String) {
                    onLinkPress?.invoke(url)
                }
            })
        }
    }
}
