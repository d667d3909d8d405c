/*
 * Shows each supported language as a single-choice row, with the current one checked. A tap saves
 * the choice and closes; the screens beneath then recreate themselves on resume.
 */
package com.pelvivio.link.common.common.localization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity

/** Lists the supported languages, each in its own language; a tap keeps the choice and closes. */
class ChangeLanguageActivity : LanguageChangeAutoUpdateActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ChangeLanguageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_change_language)
        val languages = LocalizationManager.supportLanguages
        val list = findViewById<ListView>(R.id.common_language_list)
        // Each language is named in its own locale with its first letter capitalised, e.g.
        // Locale.FRENCH gives "Français".
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice,
            languages.map { it.getDisplayLanguage(it).replaceFirstChar { c -> c.titlecase(it) } })
        // currentLocale picks from the same supportLanguages, so a row is checked.
        list.setItemChecked(languages.indexOf(LocalizationManager.currentLocale()), true)
        list.setOnItemClickListener { _, _, position, _ ->
            LocalizationManager.changeLanguage(languages[position])
            finish()
        }
    }
}
