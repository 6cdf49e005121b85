/*
 * Chooses the treasure chest endpoint addresses from the current environment setting. The Test
 * setting selects the test hosts, and every other setting falls back to the production hosts.
 */
package com.yy.mobile.base.utils

import com.garvato.core.EnvUriSetting

object UrlProvider {

    fun getTreasureChestInitUrl(): String {
        return when (EnvUriSetting.getUriSetting()) {
            // This address and the do_roll address end in a question mark, so a caller can append
            // a query string directly after them. The pre-init and H5 addresses have no question
            // mark.
            EnvUriSetting.Test -> "https://api-test.example/act/181201/init?"
            else -> "https://api.example/act/181201/init?"
        }
    }

    fun getTreasureChestPreInitUrl(): String {
        return when (EnvUriSetting.getUriSetting()) {
            EnvUriSetting.Test -> "https://api-test.example/material/mat_boxsetting/44"
            else -> "https://api.example/material/mat_boxsetting/44"
        }
    }

    fun getTreasureChestDoroll(): String {
        return when (EnvUriSetting.getUriSetting()) {
            EnvUriSetting.Test -> "https://api-test.example/act/181201/do_roll?"
            else -> "https://api.example/act/181201/do_roll?"
        }
    }

    fun getTreasureChestH5Dialog(): String {
        return when (EnvUriSetting.getUriSetting()) {
            EnvUriSetting.Test -> "https://web-test.example/treasure_chest_sy201903/index.html"
            else -> "https://web.example/treasure_chest_sy201903/index.html"
        }
    }
}
