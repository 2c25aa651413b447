/*
 * Turns the launch intent's URI into magic-link data, then either forwards it to the launch screen
 * or toasts an error.
 */
package ru.zalvero.ui.activity

import android.os.Bundle

import com.ixretec.R

/**
 * Заглушка для обработки магических ссылок.
 */
class MagicLinkActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    MagicLinkData.from(intent.data).let { magicLinkData ->
      if (magicLinkData == null) {
        toast(R.string.magic_link_is_invalid)
      } else {
        startActivity(LaunchScreenActivity.withMagicLinkData(this, magicLinkData))
      }
    }

    // Runs after either branch, so this activity never stays open.
    finish()
  }
}
