/*
 * Binds BasicPageComponent to the component_text layout by returning the matching generated
 * binding field for each view it needs. It stays abstract, so fillRelationships is left to
 * subclasses.
 */
package ru.zalvero.ng.engine.component.basicpage

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixretec.R
import com.ixretec.databinding.ComponentTextBinding
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent

abstract class DefaultBasicPageComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : BasicPageComponent<ComponentTextBinding>(componentObject, parentComponent) {

    override val layoutId = R.layout.component_text

    override fun provideWebView(binding: ComponentTextBinding): WebView = binding.webview

    override fun provideRelatedContainer(binding: ComponentTextBinding): ViewGroup = binding.relatedContainer

    override fun provideImageView(binding: ComponentTextBinding): ImageView = binding.image

    /**
     * The no-data text view serves as the placeholder that onImageDefined shows or hides.
     */
    override fun provideGap(binding: ComponentTextBinding): View = binding.componentListNoDataText

    override fun provideAudioSection(binding: ComponentTextBinding): FrameLayout = binding.mediaSection

}
