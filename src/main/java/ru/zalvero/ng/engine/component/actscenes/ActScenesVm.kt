/*
 * Runs a screen that lists the scenes of an act. The presenter is built from the ActInfo carried
 * by the launching intent, and it pushes the title and scene list back through setTitle and
 * setData. init colours the title, adds list dividers and loads the header background. A tap on a
 * scene passes that item's model to the presenter, which can answer with goToAct to open the act
 * screen.
 */
package ru.zalvero.ng.engine.component.actscenes

import android.content.Context
import android.content.Intent
import android.databinding.ObservableInt
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration

import biz.i20.fire_android.base.component.BaseActivity
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.feature.main.section.general.item.ActItem
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActScene
import biz.i20.fire_android.network.response.ActInfo

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ViewActScenesBinding

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.util.loadStaticImage

/**
 * Экран списка сцен спектакля
 */
class ActScenesVm : BaseActivity<ViewActScenesBinding>(), ActScenesView {

    @InjectPresenter
    lateinit var presenter: ActScenesPresenter
    @ProvidePresenter
    fun providePresenter() : ActScenesPresenter {

        // Reads the ActInfo that `with` stored under EXTRA_ACT_INFO, so this screen must be
        // launched with an intent built by `with`.
        val actInfo = intent.getParcelableExtra<ActInfo>(EXTRA_ACT_INFO)
        return ActScenesPresenter(actInfo)
    }

    // Заголовок экрана
    val oTitle = ObservableString()

    /**
     * Filled in init with the theme's tint colour.
     */
    val oTitleColor = ObservableInt();

    /**
     * Every click forwards the item's model to the presenter; returning true reports the click as
     * handled.
     */
    val adapter = FastItemAdapter<ActItem>().withOnClickListener { view, adapter, item, position ->
        presenter.onClick(item.model)
        true
    } as FastItemAdapter<ActItem>

    companion object {
        private const val EXTRA_ACT_INFO = "EXTRA_ACT_INFO"

        // Builds the intent callers use to open this screen, with the act attached under
        // EXTRA_ACT_INFO.
        fun with(ctx: Context, actInfo: ActInfo) = Intent(ctx, ActScenesVm::class.java)
                .putExtra(EXTRA_ACT_INFO, actInfo)
    }

    override fun goToAct(act: ActExtendedInfo) {
        startActivity(ActScreenVm.newIntent(this, act))
    }

    //--------------------------------------------------------------------------
    // Lifecycle
    //--------------------------------------------------------------------------

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        oTitleColor.set(ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR))

        // add the decorations
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The `!!` throws if the divider drawable cannot be resolved.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_16dp)!!)
        binding.list.addItemDecoration(decoration)

        /* Фон шапки */
        Glide.with(this).loadStaticImage("backgroundapp").into(binding.toolbarBg)
    }

    override fun getLayoutId() = R.layout.view_act_scenes

    //--------------------------------------------------------------------------
    // API
    //--------------------------------------------------------------------------

    /**
     * Отрисовываем список сцен.
     */
    override fun setData(scenes: List<ActScene>) {
        val items = scenes.map{ActItem(it)}

        items.forEach {
            // Each item gets this activity before the items reach the adapter.
            it.setActivity(this)
        }
        // set replaces the adapter's previous items, so repeated setData calls show only the
        // latest list.
        adapter.set(items)
    }

    override fun setTitle(title: String) {
        oTitle.set(title)
    }
}
