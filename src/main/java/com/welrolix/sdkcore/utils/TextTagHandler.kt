/*
 * Turns an HTML string into styled Android text. getSpannedHtml renames p, li, span and a tags
 * (and their style and href attributes) to custom names, then calls Html.fromHtml with a fresh
 * TextTagHandler, whose handleTag builds paragraph breaks, list prefixes, links and inline styles.
 * Opening tags drop zero-width marker spans flagged SPAN_MARK_MARK; closing tags find the latest
 * such marker, apply the real spans from its position to the current end, and remove it. List
 * numbering state lives in the handler instance. ImageGetter shows cached bitmaps at once;
 * otherwise it shows a placeholder, fetches the image, swaps it in and sends a local broadcast.
 */
package com.welrolix.sdkcore.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Field

import core.ChatError
import model.LinkMarkerSpan
import model.StyleMarkerSpan

import core.DefaultBitmapParser

import org.xml.sax.XMLReader

import core.HttpResponse
import core.RequestHandler

class TextTagHandler : Html.TagHandler {

    /**
     * True between an ol open and close tag; listItemIndex is the number the next nli item prints.
     */
    private var ordered = false
    private var listItemIndex = 1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {

        // Newlines are only added after non-blank text, so output that starts with a paragraph or
        // list item does not begin with an empty line.
        val hasText = output.isNotBlank()

        when (tag) {
            "nspan" -> applyStyle(opening, xmlReader, output)

            "nli" -> if (opening) {

                if (hasText) output.append("\n")
                // Each item is indented by two tabs, then numbered or bulleted; the third item of
                // an ordered list becomes "\t\t3. ".
                output.append("\t\t")
                if (ordered) {
                    val listItemType = listItemIndex++
                    output.append(listItemType.toString()).append(". ")
                } else {
                    output.append(String(Character.toChars(0x2022))).append(" ")
                }
            }

            "nnp" -> if (opening && hasText) {
                output.append('\n')
            }

            "nna" -> {

                if (opening) {
                    // nhref exists only because getSpannedHtml renamed href; the marker keeps its
                    // value until the close tag.
                    val href: String? = getAttributeValue("nhref", xmlReader)
                    // Zero-width marker at the current end; findLastMarkerSpan treats only spans
                    // whose flags are exactly SPAN_MARK_MARK as open.
                    output.setSpan(LinkMarkerSpan(href),
                        output.length,
                        output.length,
                        Spannable.SPAN_MARK_MARK)

                    // An nna tag also gets a style marker, so a link can carry both a URLSpan and
                    // its inline style.
                    applyStyle(opening, xmlReader, output)


                } else {

                    val start: Int
                    val finish: Int
                    val tempBspan = findLastMarkerSpan(output, LinkMarkerSpan::class.java)
                    if (tempBspan != null) {

                        start = output.getSpanStart(tempBspan)
                        finish = output.length
                        // Spaces are stripped and an embed path becomes a watch path, so
                        // ".../embed/abc" turns into ".../watch?v=abc".
                        val href = tempBspan.href?.replace(" ", "")?.replace("/embed/", "/watch?v=")

                        // The link covers everything appended since the opening marker, which is
                        // the link text.
                        output.setSpan(URLSpan(href), start, finish, Spannable.SPAN_MARK_MARK)
                    }
                    output.removeSpan(tempBspan)
                    applyStyle(opening, xmlReader, output)
                }

            }

            "ul" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && hasText) {
                output.append('\n')
            }

            "ol" -> {
                // Closing the list also resets numbering, so the next ordered list starts again at
                // 1.
                ordered = opening

                if (hasText) output.append("\n")
                if (!opening) {
                    listItemIndex = 1
                }
            }

            "u" -> output.setSpan(UnderlineSpan(), output.getSpanStart(tag), output.getSpanEnd(tag), Spannable.SPAN_MARK_MARK)
            "em" -> output.setSpan(StyleSpan(Typeface.ITALIC), output.getSpanStart(tag), output.getSpanEnd(tag), Spannable.SPAN_MARK_MARK)
            "strong" -> output.setSpan(StyleSpan(Typeface.BOLD), output.getSpanStart(tag), output.getSpanEnd(tag), Spannable.SPAN_MARK_MARK)
            "h1", "h2", "h3", "h4", "h5", "h6" -> {

                val spanFlags = if (tag === "h1") Spannable.SPAN_MARK_POINT else Spannable.SPAN_MARK_MARK

                // Relative size factor per heading level: h2 1.5, h3 1.17, h5 0.38, h6 0.67, and
                // h1 and h4 keep 1.
                val bSpans = when (tag) {
                    "h2" -> 1.5f
                    "h3" -> 1.17f
                    "h5" -> 0.38f
                    "h6" -> 0.67f
                    else -> 1f
                }

                output.setSpan(RelativeSizeSpan(bSpans), output.getSpanStart(tag), output.getSpanEnd(tag), spanFlags)
                output.setSpan(StyleSpan(Typeface.BOLD), output.getSpanStart(tag), output.length, Spannable.SPAN_MARK_MARK)
            }

        }
    }


    /**
     * Called with true on opening tags to place a StyleMarkerSpan holding the nstyle value, and
     * with false on closing tags to apply that style to the text in between.
     */
    private fun applyStyle(checkAttr: Boolean, xmlReader: XMLReader, output: Editable) {

        var tempMspan: StyleMarkerSpan?

        if (checkAttr) {

            // An opening tag only drops a marker, without a style when it has no nstyle; the style
            // is applied when the matching close tag arrives.
            output.setSpan(StyleMarkerSpan(getAttributeValue("nstyle", xmlReader)), output.length, output.length, Spannable.SPAN_MARK_MARK)
            return

        }

        // If the nearest open marker has no style, nothing is applied, but the marker is still
        // removed below.
        tempMspan = findLastMarkerSpan(output, StyleMarkerSpan::class.java)
        tempMspan?.style?.let { style ->

            val nStyle = style.replace(" ", "")

            val start = output.getSpanStart(tempMspan)
            val finish = output.length


            // Spaces were stripped first, so "font-size: 14px; color: red" becomes the parts
            // "font-size:14px" and "color:red".
            val styles = nStyle.split(";")


            // Leading non-digits are dropped, so "font-size:14px" gives "14px"; its last digit is
            // at index 1, splitting it into 14 and "px". For "1.5em" the unit is "em" and no size
            // span is set.
            val fontSize = styles.lastOrNull { it.contains("font-size") }?.dropWhile { !it.isDigit() }
            val fontSizeUnit = fontSize?.indexOfLast { it.isDigit() } ?: -1

            if (fontSizeUnit > -1){
                var value = fontSize?.substring(0, fontSizeUnit+1)?.toFloatOrNull() ?: -1.0f
                val unitType = fontSize?.substring(fontSizeUnit+1) ?: ""

                // only pixel sizes are applied
                if (unitType != "px") value = 0f

                // AbsoluteSizeSpan with dip set to true, so 14px is applied as 14
                // density-independent pixels.
                if (value> 0) output.setSpan(AbsoluteSizeSpan(value.toInt(), true), start, finish, Spannable.SPAN_MARK_MARK)
            }


            try {
                val bgColorAttribute = styles.lastOrNull { it.contains("background-color") }
                // startsWith("color:") keeps background-color from matching here, since a
                // spaceless background entry starts with "background-".
                val textColorAttribute = styles.lastOrNull { it.trim().startsWith("color:") }

                // Index 0 is the background colour and index 1 the text colour; when a property
                // repeats, the last occurrence wins.
                listOf(bgColorAttribute, textColorAttribute).forEachIndexed { index, colorStyle ->

                    val color = colorStyle?.let { colorStyle.substring(colorStyle.indexOf(":") + 1) }

                    val colorValue = color?.let {

                        val rgbCaseRegex =
                            "rgb(a?)\\((\\s*\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*(,\\s*(0(\\.\\d+)?|1(\\.0+)?)\\s*)?\\)"

                        // Six or eight hex digits; with eight, "#11223344" is reordered to
                        // "#44112233" before parsing.
                        val hexCaseRegex = "#([0-9a-fA-F]{8}|[0-9a-fA-F]{6})"

                        when {
                            rgbCaseRegex.toRegex().matches(color) -> parseRgbColor(color)
                            hexCaseRegex.toRegex().matches(color) -> Color.parseColor(if (color.length>7) "#" + color.takeLast(2) + color.substring(1, 7) else color) // move a trailing alpha (#RRGGBBAA) to the front (#AARRGGBB)
                            else -> null
                        }

                    }

                    if (colorValue != null) {

                        if (index == 0)
                            output.setSpan(BackgroundColorSpan(colorValue), start, finish, Spannable.SPAN_MARK_MARK)
                        else
                            output.setSpan(ForegroundColorSpan(colorValue), start, finish, Spannable.SPAN_MARK_MARK)
                    }

                }


            } catch (e: Exception) {
                // A failed colour parse is only logged; a size span already set on this range
                // stays.
                e.printStackTrace()
            }

        }

        // Removing the marker on every close lets an enclosing tag's marker become the latest open
        // one again.
        output.removeSpan(tempMspan)

    }

    private fun parseRgbColor(rgb: String): Int? {

        // Only digits, dots and commas are kept, so "rgb(10, 20, 30)" becomes the list 10, 20, 30.
        // Fewer than three numbers give null.
        val digits = "[^0-9.,]".toRegex().replace(rgb, "").split(",").map { it.toFloatOrNull() }.filterNotNull() // Remove everything but the RGB values
        if (digits.size < 3) return null
        // More than four numbers also give null.
        return when (digits.size) {
            3 -> Color.rgb(digits[0].toInt(), digits[1].toInt(), digits[2].toInt())
            // The alpha fraction is scaled to 0–255, so 0.5 becomes round(127.5) = 128.
            4 -> Color.argb(Math.round(digits[3] * 255), digits[0].toInt(), digits[1].toInt(), digits[2].toInt()) // the String has value for alpha
            else -> null
        }
    }


    /**
     * Supplies drawables for img tags as LevelListDrawables: level 0 holds the placeholder and
     * level 1 the loaded bitmap.
     */
    class ImageGetter(context: Context?, var placeholder: Drawable?) : Html.ImageGetter {

        /**
         * Held weakly so a pending fetch does not keep the context from being collected; without
         * it no broadcast is sent.
         */
        var contextRef: WeakReference<Context>? = if (context != null) WeakReference(context) else null

        override fun getDrawable(source: String?): Drawable {

            val drawable = LevelListDrawable()

            // A cached bitmap is returned at once, with no placeholder and no fetch.
            source?.let { src ->

               val item = DataManager.getCache()[src]

               (item?.data as? Bitmap)?.let { rawBitmap ->
                   addBitmapLevel(src, rawBitmap, drawable)
                   return drawable
               }
            }

            // Bounds follow the placeholder's intrinsic size until the real image replaces it.
            placeholder?.let {
                drawable.addLevel(0, 0, it)
                drawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)

            }
            source?.let {

                DataManager.fetchData(HttpRequest(it, it, null, true), object : RequestHandler.ResponseCallback<Bitmap>() {

                    override fun onResponse(response: HttpResponse<Bitmap>) {

                        // Only a response for this exact source updates the drawable.
                        if (response.request.url.equals(it)) {
                            response.data?.let { data ->
                                addBitmapLevel(it, data as Bitmap, drawable)
                                // Receivers learn which source finished loading through the
                                // broadcast.
                                contextRef?.get()?.let { context ->
                                    sendImageLoadedBroadCast(it, context)
                                }
                            }
                        }
                    }

                    override fun onError(error: ChatError) {
                        Log.d("TextTagHandler", "htmlParsError: image fetch error")
                    }

                })


            }

            return drawable
        }



        /**
         * Puts the bitmap at level 1 and selects it, resizing the drawable to the bitmap's
         * intrinsic size.
         */
        private fun addBitmapLevel(source: String, backBitmap: Bitmap, levelDrawable : LevelListDrawable) {

            val uri = Uri.parse(source)

            var bitmap = backBitmap
            val host = uri.host
            // Images from a youtube host get a play icon drawn on top.
            if (host != null && host.contains("youtube")) {
                bitmap = overlayYouTubeBitmap(bitmap, host)
            }

            // The bitmap is encoded as PNG at quality 100 and the bytes decoded again through
            // DefaultBitmapParser.
            val byteStream = ByteArrayOutputStream().apply {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
            }

            // resources may be null when the context is gone.
            val resources = contextRef?.get()?.resources
            val bitmapData = DefaultBitmapParser().decodeBitmap(byteStream.toByteArray())

            val drawable = BitmapDrawable(resources, bitmapData)

            levelDrawable.addLevel(1, 1, drawable)
            levelDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            levelDrawable.level = 1
        }

        /**
         * Returns the input unchanged when the play icon drawable cannot be obtained.
         */
        private fun overlayYouTubeBitmap(bitmap: Bitmap, host: String): Bitmap {

            val ytDrawable = if (host.contains("youtube")) {
                contextRef?.get()?.let { it.getDrawableByName("R.drawable.youtube_play") }
            } else null

            return ytDrawable?.let { drawable ->
                // Create an output bitmap
                val outputBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)

                val ytBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val ytCanvas = Canvas(ytBitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(ytCanvas)

                // Create a canvas to draw on the output bitmap
                val canvas = Canvas(outputBitmap)

                // Centers the icon; a 640x360 image with a 96x96 icon gives left 272 and top 132.
                val playLeft = (canvas.width - ytBitmap.width) / 2f
                val playTop = (canvas.height - ytBitmap.height) / 2f

                // The source is painted through a clamped shader into a rounded rectangle with
                // radius 24, so the copy gets rounded corners.
                val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                val paint = Paint().apply {
                    isAntiAlias = true
                    this.shader = shader
                }

                // Rect to copy bitmap to
                val rectF = RectF(0f, 0f, outputBitmap.width.toFloat(), outputBitmap.height.toFloat())
                canvas.drawRoundRect(rectF, 24f, 24f, paint)

                // Draw the play icon centered on top
                canvas.drawBitmap(ytBitmap, playLeft, playTop, null)

                outputBitmap
            } ?: bitmap
        }
    }

    companion object {

        /**
         * Reads the current element's attributes through private parser fields found by
         * reflection. Attributes are stored five strings each, with the name at offset 1 and the
         * value at offset 4, so the second attribute's name is data[6] and its value data[9]. Any
         * exception is logged and gives null.
         */
        private fun getAttributeValue(tag: String, reader: XMLReader): String? {

            try {
                val elementField: Field = reader.javaClass.getDeclaredField("theNewElement")
                elementField.isAccessible = true
                val element = elementField.get(reader)
                val attsField: Field = element.javaClass.getDeclaredField("theAtts")
                attsField.isAccessible = true
                val atts = attsField.get(element)
                val attsData: Field = atts.javaClass.getDeclaredField("data")
                attsData.isAccessible = true
                val data: Array<String> = attsData.get(atts) as Array<String>
                val length: Field = atts.javaClass.getDeclaredField("length")
                length.isAccessible = true

                for (i: Int in 0 until length.get(atts) as Int) {

                    if (tag == data[i * 5 + 1])
                        return data[i * 5 + 4]
                }
                return null
            } catch (e: Exception) {
                Log.d("attrError", e.message ?: e.toString())
            }

            return null
        }

        // last span of the given kind that is still an open marker (SPAN_MARK_MARK)
        private fun <T> findLastMarkerSpan(text: Editable, kind: Class<T>): T? {

            // Only spans of the given class are considered, so other spans flagged SPAN_MARK_MARK
            // do not interfere.
            val spans = text.getSpans(0, text.length, kind)
            if (spans.isEmpty()) return null

            // Walks the getSpans result from the end and returns the first entry whose flags are
            // exactly SPAN_MARK_MARK.
            return spans.reversed().firstOrNull { text.getSpanFlags(it) == Spanned.SPAN_MARK_MARK }
        }

        /**
         * Returns null if rewriting or parsing throws.
         */
        fun getSpannedHtml(text: CharSequence, imgParser: ImageGetter?): Spanned? {
            try {

                // Escaped angle brackets are unescaped first, so escaped markup is parsed as real
                // tags.
                var mhtml = text.replace("&lt;".toRegex(), "<")
                mhtml = mhtml.replace("&gt;".toRegex(), ">")
                mhtml = mhtml.replace("<p>".toRegex(), "<nnp>")
                mhtml = mhtml.replace("</p>".toRegex(), "</nnp>")
                // Matching "li>" renames both "<li>" and "</li>".
                mhtml = mhtml.replace("li>".toRegex(), "nli>")

                // rename every span open tag and its style attribute so the tag handler receives
                // it, matching the close tags renamed below
                mhtml = mhtml.replace( "<span(\\s[^>]*)?>".toRegex()) {matchResult ->

                    matchResult.value.replace(" style", " nstyle")
                        .replace("<span", "<nspan")
                }

                // rename span close tags, then links and their href attribute
                mhtml = mhtml.replace("</span>".toRegex(), "</nspan>")

                // Matches from "<a " through href, the equals sign and any quotes, so `<a
                // class="x" href="u">` becomes `<nna class="x" nhref="u">`.
                mhtml = mhtml.replace("<a\\s([^>]*\\s)*href\\s*=\\s*['\"]*".toRegex()) { matchResult ->

                    matchResult.value.replace("<a ", "<nna ").replace(" href", " nhref")
                }

                mhtml = mhtml.replace("</a>".toRegex(), "</nna>")

                val spanned: Spanned
                spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(mhtml , 319, imgParser, TextTagHandler())
                else Html.fromHtml(mhtml, imgParser, TextTagHandler())

                return spanned
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }


        /**
         * Sends a local broadcast carrying the image source under the "source" extra.
         */
        private fun sendImageLoadedBroadCast(source: String, context: Context) {
            Log.d("removableSystem", "post welrolix.action.ImageLoaded")
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("welrolix.action.ImageLoaded").apply {
                putExtra("source", source)
            })
        }
    }
}
