/*
 * Shared string keys for a reward claim and its earned lives value.
 */
package com.vallaria.thearabic.entity

object BackStackConstants {
    const val KEY_CLAIM_REWARD = "claim_reward"
    const val BUNDLE_LIVES_EARNED = "lives_earned"
}
