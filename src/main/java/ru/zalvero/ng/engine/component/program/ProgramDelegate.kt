/*
 * Resolves program entities into cached display info, draws them as round badges in an ImageView
 * or as the trailing drawable of a TextView, and sets a click that opens the program.
 * getProgramInfo reads the entity from DCContentManager once per id and keeps the result in a
 * process-wide map that is never cleared, so later edits to the stored entity are not seen. Both
 * badge methods build a bold letter drawable as the Glide error image, so a failed or missing logo
 * still shows the program's initial on its color.
 */
package ru.zalvero.ng.engine.component.program

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnelor.exoplayerdelegate.extensions.toPx

import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ui.util.SizeTransform
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.Util

object ProgramDelegate {

    /**
     * Keyed by program id; ids whose entity is missing are never stored, so they are looked up
     * again on every call.
     */
    private val cache = hashMapOf<Int, ProgramInfo>()

    data class ProgramInfo(
            val id: Int,
            val color: Int?,
            val name: String,
            val imageUrl: String?,
            val forcedToShow: Boolean
    ) {
        // Uses the parsed colorHEX when present, else a color derived from the id, so every
        // program gets some badge color.
        val color_2: Int get() = color ?: Util.getBubbleColorById(id)
    }

    @Deprecated("Very bad code. Do some refactoring pls.")
    fun getProgramInfo(programId: Int?): ProgramInfo? {
        return if (programId == null) null else {
            // getOrElse does not insert by itself; the store on the miss branch is what fills the
            // cache.
            cache.getOrElse(programId) {
                val entity = DCContentManager.get("program", programId)
                if (entity != null) {
                    val programInfo = ProgramInfo(
                            id = programId,
                            color = ThemeUtil.parseColorSafely(entity, "colorHEX", null),
                            name = entity.getString("name"),
                            imageUrl = entity.getStringNullable("logoImageUrl"),
                            forcedToShow = isProgramForcedToShow(entity)
                    )
                    cache[programId] = programInfo
                    programInfo
                } else {
                    null
                }
            }
        }
    }

    @JvmStatic
    fun isProgramForcedToShow(programId: Int?): Boolean {
        // False for a null id and for an id with no stored entity.
        return getProgramInfo(programId)?.forcedToShow ?: false
    }

    @JvmStatic
    fun isProgramForcedToShow(program: EntityObject): Boolean {
        // Missing fields count as public and free, so an entity with neither isPrivate nor
        // accessStatus is shown; isPrivate true or any accessStatus other than free hides it.
        return program.getBoolean("isPrivate", false).not()
                && program.getString("accessStatus", "free") == "free"
    }

    @JvmStatic
    fun loadBadgeInto(programId: Int?, imageView: ImageView) {
        getProgramInfo(programId)?.let { programInfo ->
            val letter = programInfo.name.firstOrNull() ?: ' '

            val drawableBuilder = TextDrawable.builder()
            drawableBuilder.beginConfig().useFont(Typeface.DEFAULT_BOLD).endConfig()
            val drawable = drawableBuilder.buildRound(letter.toString(), programInfo.color_2)

            Glide.with(imageView.context)
                    .load(programInfo.imageUrl)
                    .apply(RequestOptions().transform(CircleCrop()).error(drawable))
                    .into(imageView)

            // Set right away while Glide loads in the background; with no program info the view is
            // hidden instead.
            imageView.visibility = View.VISIBLE
        } ?: run {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun loadBadgeIntoMenuListItem(ctx: Context, programId: Int?, title: TextView) {
        getProgramInfo(programId)?.let { programInfo ->
            val letter = programInfo.name.firstOrNull() ?: ' '

            val drawableBuilder = TextDrawable.builder()
            drawableBuilder.beginConfig().useFont(Typeface.DEFAULT_BOLD).endConfig()
            val drawable = drawableBuilder.buildRound(letter.toString(), programInfo.color_2)
            // Converted with toPx so SizeTransform shrinks the logo to a fixed small size before
            // the circle crop.
            val size = 16.toPx

            Glide.with(ctx)
                    .load(programInfo.imageUrl)
                    .apply(
                            RequestOptions()
                                    .transforms(SizeTransform(size), CircleCrop())
                                    .error(drawable)
                    ).into(
                            object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    // Puts the badge in the end position of the title and clears
                                    // the other three compound drawables.
                                    title.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    // The letter drawable is shown when no logo is available.
                                    title.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null)
                                }
                            }
                    )
        } ?: run {
            // Clears all compound drawables so no badge from an earlier call stays on the title.
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    @JvmStatic
    fun openProgramOnClick(programId: Int?, imageView: ImageView) {
        // With a null id or no stored entity no listener is set and any existing one stays; the
        // entity is captured now, so the click opens it as it was when bound.
        programId?.let {
            DCContentManager.get("program", it)?.let { program ->
                imageView.setOnClickListener {
                    DCActionFactory.goToEntityComponent(program).execute()
                }
            }
        }
    }

}
