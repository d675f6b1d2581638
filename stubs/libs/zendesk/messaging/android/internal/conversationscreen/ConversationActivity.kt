// Stand-in for the Zendesk SDK's conversation screen (zendesk.messaging.android ConversationActivity):
// the logged-in user's conversation with customer service. The channel key names the service's
// settings address (its "settings_url", as a real key does); the settings give the conversation's
// address, which the screen reads every second and sends the user's messages to, with the user's JWT.
package zendesk.messaging.android.internal.conversationscreen

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
import zendesk.android.Zendesk

class ConversationActivity : Activity() {

    private val io = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private var conversationUrl: String? = null
    private var shown = 0
    private lateinit var messages: LinearLayout
    private lateinit var composer: EditText

    private val poll = object : Runnable {
        override fun run() {
            io.execute { exchange(null) }
            main.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; tag = "zendesk_messages" }
        composer = EditText(this).apply { tag = "zendesk_composer" }
        val send = Button(this).apply {
            // This label is a fixed English word, where the SDK's conversation screen shows
            // localised text.
            text = "Send"
            tag = "zendesk_send"
            setOnClickListener {
                val text = composer.text.toString().trim()
                if (text.isNotEmpty()) {
                    composer.setText("")
                    io.execute { exchange(text) }
                }
            }
        }
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(ScrollView(this).apply { addView(messages) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        page.addView(composer)
        page.addView(send)
        setContentView(page)
        main.post(poll)
    }

    override fun onDestroy() {
        main.removeCallbacks(poll)
        io.shutdown()
        super.onDestroy()
    }

    /** Sends the text (null: only reads) and shows the conversation the service answers with. */
    private fun exchange(text: String?) {
        try {
            val zendesk = Zendesk.instance
            val address = conversationUrl ?: JSONObject(request(settingsUrl(zendesk.channelKey), null, null))
                .getString("conversation_url").also { conversationUrl = it }
            val body = text?.let { JSONObject().put("text", it).toString() }
            val all = JSONObject(request(address, body, zendesk.jwt)).getJSONArray("messages")
            main.post { show(all) }
        } catch (e: Exception) {
            // no service reached this time: the next poll tries again
        }
    }

    private fun show(all: JSONArray) {
        for (i in shown until all.length()) {
            val m = all.getJSONObject(i)
            messages.addView(TextView(this).apply {
                text = m.getString("text")
                tag = m.getString("author")
            })
        }
        shown = all.length()
    }

    companion object {
        fun settingsUrl(channelKey: String): String =
            JSONObject(String(Base64.decode(channelKey, Base64.DEFAULT))).getString("settings_url")

        fun request(address: String, body: String?, jwt: String?): String {
            val c = URL(address).openConnection() as HttpURLConnection
            c.connectTimeout = 5000
            c.readTimeout = 5000
            jwt?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            return c.inputStream.use { String(it.readBytes()) }.also { c.disconnect() }
        }
    }
}
