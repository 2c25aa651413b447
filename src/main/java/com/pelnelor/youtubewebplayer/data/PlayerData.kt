/*
 * Holds player state: a duration as a Long, defaulting to zero.
 */
package com.pelnelor.youtubewebplayer.data

data class PlayerData(
  val duration: Long = 0
)
