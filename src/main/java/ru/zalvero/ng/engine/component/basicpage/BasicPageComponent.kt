/*
 * Renders a page component from a data-bound layout holding a web view, an image, a placeholder
 * view, a related-items container and an audio section, which subclasses locate through the
 * provide methods. getView must run first, since it sets the binding that every later step reads.
 * setData resolves the text from the first entity or the component's own text and loads it as
 * HTML. It also starts an asynchronous image load whose result decides, on the main thread,
 * whether the placeholder shows. When an entity exists, setData then rebuilds the relations and
 * binds the audio section.
 */
package ru.zalvero.ng.engine.component.basicpage

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.support.annotation.UiThread
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.image.Image
import ru.zalvero.feature.media.MediaList
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.WebviewHtmlDelegate
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.util.loadImage
import timber.log.Timber

abstract class BasicPageComponent<Binding : ViewDataBinding>(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCCollectionComponent(componentObject, parentComponent) {
    /**
     * Assigned in getView; reading it before then throws.
     */
    lateinit var binding: Binding

    override fun getView(context: Context, parent: ViewGroup?): View {
        // The parent is passed only for layout params; the caller attaches the returned root.
        binding = DataBindingUtil.inflate(context.getInflater(), layoutId, parent, false)

        provideWebView(binding).apply {
            (settings).cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        }

        return binding.root
    }

    override fun setData(entities: List<EntityObject>) {
        super.setData(entities)

        // With an empty list (a text component's own text) there are no relations or audio to bind.
        val element = entities.firstOrNull()

        val text = getText(element)

        // A failed load becomes false, so the placeholder decision still runs.
        connect(
                loadImageFrom(element)
                        .onErrorReturn { false }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ hasImage -> onImageDefined(hasImage, text) }, Timber::e)
        )

        WebviewHtmlDelegate.loadHtmlToWebview(text, provideWebView(binding))
        element ?: return

        provideRelatedContainer(binding).apply {
            // Clearing first keeps repeated setData calls from stacking related views.
            removeAllViews()
            fillRelationships(element, this)
        }

        provideAudioSection(binding).apply {
            // The section is shown only when MediaList.bindTo reports true.
            visibleOrGone(MediaList.bindTo(element, this))
        }
    }

    abstract fun provideAudioSection(binding: Binding): FrameLayout

    abstract fun provideGap(binding: Binding): View

    abstract fun provideImageView(binding: Binding): ImageView

    abstract fun fillRelationships(model: EntityObject, relatedContainer: ViewGroup)

    abstract fun provideRelatedContainer(binding: Binding): ViewGroup

    abstract fun provideWebView(binding: Binding): WebView

    abstract val layoutId: Int

    @UiThread
    protected open fun onImageDefined(hasImage: Boolean, text: String) {
        // заглушку показываем, только если нет ни текста, ни картинки
        setGapVisible(!(text.isNotBlank() || hasImage))
    }

    protected fun setGapVisible(visible: Boolean) {
        provideGap(binding).visibleOrGone(visible)
    }

    /**
     * The entity's info string is preferred; with no entity, or a null info, the component's own
     * text is used.
     */
    private fun getText(entity: EntityObject?) = entity?.getString("info") ?: mComponentObject.getString("text")

    /**
     * With no entity or no image, this resolves false at once, so the gap depends on the text
     * alone.
     */
    private fun loadImageFrom(element: EntityObject?): Single<Boolean> = element?.getImage()?.let { loadImage(Image(it)) } ?: Single.just(false)

    /**
     * Each listener callback emits a single result into the Single.
     */
    private fun loadImage(image: Image): Single<Boolean> =
            Single.create<Boolean> { source ->
                Glide.with(currentActivity!!)
                        .loadImage(image)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                source.onSuccess(false)
                                // Returning false lets Glide continue its default handling of the
                                // failure.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                source.onSuccess(resource != null)
                                // Returning false lets Glide still set the drawable into the image
                                // view.
                                return false
                            }
                        })
                        .into(provideImageView(binding))
            }
}
