/*
 * Stores theme colors as ints in a private SharedPreferences file: init parses theme JSON with
 * Gson, saves or deletes each ColorType key, derives the optional colors and then emits to
 * subscribers. getColor and the Rx methods only read stored values, so they see 0 or the previous
 * theme until init runs. loadThemeJson prefers JSON saved by saveThemeJson over the theme.json
 * asset.
 */
package ru.zalvero.ng.engine.manager.theme

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat

import com.pelnelor.youtubewebplayer.util.Utils
import com.ixretec.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper
import ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.*
import ru.zalvero.util.Util

object ThemeManager : PreferencesWrapper(ZalveroApplication.getInstance().getSharedPreferences("ThemeManager", Context.MODE_PRIVATE)) {

	private const val PREFERENCES_THEME_JSON = "PREFERENCES_THEME_JSON"

	@JvmStatic
	fun reInit() {
		ThemeManager
	}

	// RX
	private val onThemeChanged = PublishSubject.create<ThemeManager>()

    fun onThemeChanged(): Observable<ThemeManager> = onThemeChanged.hide()

    fun onColorChanged(colorType: ColorType): Observable<Int> = onThemeChanged().map { getColor(colorType) }

    /**
     * The first value is read when this method is called, not on subscription, so a subscriber
     * that attaches later still gets that earlier color first.
     */
    fun onColorChangedWithInitial(colorType: ColorType): Observable<Int> = Observable.merge(Observable.just(getColor(colorType)), onColorChanged(colorType))

	@JvmStatic
	fun init(ctx: Context) {
		init(loadThemeJson(ctx))
	}

	@JvmStatic
	fun init(themeJsonString: String) {
		val theme = Util.gson.fromJson(themeJsonString, Theme::class.java)

		fillDefaultColors(theme)

		// Every ColorType key is either overwritten or deleted, so no color from a previous theme
		// survives, and the deletion lets maybeInitColor below see the key as undefined.
		for (type in ColorType.values()) {
			val colorKey = type.colorKey
			if (theme.containsKey(colorKey)) {
				val hexColor = theme.getValue(colorKey)
				val intColor = hexColor.toColorInt()

				save(colorKey, intColor)
			} else {
				delete(colorKey)
			}
		}

		// In this branch LOADER_COLOR comes from a resource instead of the JSON; because it runs
		// before the derivations, START_LOADER_COLOR and EMPTY_TEXT_COLOR follow it unless the
		// theme sets them.
		if (Util.appIs("fmsh")) {
			val color = ContextCompat.getColor(ZalveroApplication.getInstance(), R.color.component_auth_ng_gazprom_accent)
			save(LOADER_COLOR.colorKey, color)
		}

		// необязательные цвета, не заданные в theme.json, берутся из основных
		maybeInitColor(LOADER_COLOR, TINT_COLOR)
		// Order matters: LOADER_COLOR and MENU_TINT_COLOR are filled before the colors derived
		// from them. For example, outside the branch above, a theme with only tintColor gives all
		// six of these colors the tint value.
		maybeInitColor(START_LOADER_COLOR, LOADER_COLOR)
		maybeInitColor(EMPTY_TEXT_COLOR, LOADER_COLOR)
		maybeInitColor(SAAS_MENU_BUTTON_COLOR, TINT_COLOR)
		maybeInitColor(MENU_TINT_COLOR, TINT_COLOR)
		maybeInitColor(MENU_ELEMENT_TINT_COLOR, MENU_TINT_COLOR)

		// RX
		onThemeChanged.onNext(this)
	}

	private fun maybeInitColor(colorToInit: ColorType, sourceColor: ColorType) {
		if (!hasDefinedColor(colorToInit)) {
			save(colorToInit.colorKey, getColor(sourceColor))
		}
	}

	@JvmStatic
	fun saveThemeJson(themeJsonString: String) {
		save(PREFERENCES_THEME_JSON, themeJsonString)
	}

	@JvmStatic
	@ColorInt
	fun getColor(type: ColorType): Int {
		// A missing key gives the 0 fallback, so a color that init did not set reads as 0.
		return getInt(type.colorKey, 0)
	}

	@JvmStatic
	@ColorInt
	fun getDarkerColor(color: Int): Int {
		// Keeps alpha and subtracts 32 from each channel, clamped at 0, so 0xFF204080 becomes
		// 0xFF002060.
		val alpha = Color.alpha(color)
		val red = Color.red(color)
		val green = Color.green(color)
		val blue = Color.blue(color)

		return Color.argb(alpha,
				Math.max(red - 32, 0),
				Math.max(green - 32, 0),
				Math.max(blue - 32, 0))
	}

	@JvmStatic
	fun hasDefinedColor(type: ColorType): Boolean {
		return contains(type.colorKey)
	}

	@JvmStatic
	fun loadThemeJson(ctx: Context): String {
		// A blank stored string falls back to the theme.json asset.
		var themeJsonString: String = getString(PREFERENCES_THEME_JSON)

		if (themeJsonString.isBlank()) {
			themeJsonString = Utils.readFromAssets(ctx, "theme.json")
		}

		return themeJsonString
	}

	// добавляет цвет по умолчанию, если его нет в теме
	private fun fillDefaultColors(theme: Theme) {
		val additionalElementColor = ColorType.ADDITIONAL_ELEMENTS_COLOR.colorKey

		if (!theme.containsKey(additionalElementColor)) {
			theme[additionalElementColor] = ThemeColor("#00c043")
		}
	}

	/**
	 * colorKey is both the key looked up in the theme JSON and the preference key for the stored
	 * int.
	 */
	enum class ColorType constructor(val colorKey: String) {
		SEPARATE_BASE_COLOR("separateBaseColor"),
		MENU_ELEMENT_BACKGROUND_COLOR("menuElementBackgroundColor"),
		MENU_ELEMENT_TINT_COLOR("menuElementTintColor"),
		CELL_SELECT_COLOR("cellSelectColor"),
		BASE_DARK_COLOR("baseDarkColor"),
		TINT_COLOR("tintColor"),
		LOADER_COLOR("loaderColor"),
		START_LOADER_COLOR("startLoaderColor"),
		EMPTY_TEXT_COLOR("emptyTextColor"),
		CLOSED_TINT_COLOR("closedTintColor"),
		BASE_COLOR("baseColor"),
		GRADIENT_END_COLOR("gradientEndColor"),
		GRADIENT_START_COLOR("gradientStartColor"),
		SEPARATE_TABLE_COLOR("separateTableColor"),
		TABLE_VIEW_CELL_SELECTOR_COLOR("tableViewCellSelectColor"),
		ACTIVE_INDOOR_COLOR("activeIndoorColor"),
		PASSIVE_INDOOR_COLOR("passiveIndoorColor"),
		ELEMENT_DEFAULT_TINT_COLOR("elementDefaultTintColor"),
		MENU_TINT_COLOR("menuTintColor"),
		SAAS_MENU_BUTTON_COLOR("saasMenuButtonColor"),
		STATUS_BAR_COLOR("statusBarColor"),
		ADDITIONAL_ELEMENTS_COLOR("additionalElementColor")
	}
}
