/*
 * Stands in for the app's own backend server, which can't be had here: a small HTTP server on
 * 127.0.0.1 (the JDK's HttpServer, in-process) answering the app's Retrofit APIs
 * (obfuscated.CheckoutRepository, CartApi, ShippingApi) from its data file server/data.json and from
 * what the app sent. It keeps users' regions, carts, notes, gift boxes, promo codes, shipping speeds,
 * placed orders and survey answers in memory, and stores photo files uploaded S3-style (PUT /<bucket>/<key>).
 * It also stands in for Amazon Cognito's identity service as a plain sign-in: the calls GetId and
 * GetCredentialsForIdentity (POST / with X-Amz-Target) give every caller one identity id and
 * placeholder credentials, which the upload stand-in does not check.
 * Purchases charge the card through Stripe's rule here: a card token is declined unless it is in
 * paidTokens, which only tests fill. While unreachable is set (only tests set it), it closes every
 * connection unanswered, as a server that can't be reached.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class BackendServer private constructor(private val http: HttpServer) {

    /** What Stripe tells of a card that charges. */
    data class PaidCard(val last4: String, val brand: String)

    private class Failure(val status: Int, val body: Any) : Exception()

    private class Line(val id: Int, val item: JsonObject, var quantity: Int)

    private class Account {
        var region: String? = null
        val cart = ArrayList<Line>()
        var note = ""
        var gift = false
        var promo: String? = null
        var speed: String? = null
        var address = ""
        val orders = ArrayList<Map<String, Any>>()
    }

    private class Totals(val subtotal: Double, val total: Double, val operations: Map<String, Any>)

    private val gson = Gson()
    private val data = BackendServer::class.java.getResourceAsStream("data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val regions = data.getAsJsonObject("regions")
    private val categories = data.getAsJsonArray("categories").map { it.asJsonObject }
    private val speeds = data.getAsJsonArray("shipping_speeds").map { it.asJsonObject }
    private val bucket = data.get("upload_bucket").asString
    private val accounts = HashMap<String, Account>()
    private val customers = HashMap<String, PaidCard>()
    private var lastId = 0

    /** Survey answers: the option id by user id. */
    val surveyAnswers = ConcurrentHashMap<String, String>()

    /** The items of a user's cart as the app sent them (tests read what the server holds here). */
    fun cartItems(userId: String): List<JsonObject> = accounts[userId]?.cart.orEmpty().map { it.item }

    /** Uploaded files by "<bucket>/<key>". */
    val uploads = ConcurrentHashMap<String, ByteArray>()

    val baseUrl = "http://127.0.0.1:${http.address.port}/"

    private fun handle(ex: HttpExchange) {
        val bytes = ex.requestBody.readBytes()
        val path = ex.requestURI.path.trim('/')
        val method = ex.requestMethod
        try {
            if (unreachable) return
            val p = params(ex, bytes)
            val seg = path.split('/')
            when ("$method $path") {
                "GET validate" -> reply(ex, validate(account(p)))
                "GET frames" -> reply(ex, frames(p["user_region"]?.takeIf { regions.has(it) } ?: data.get("default_region").asString))
                "GET faq" -> reply(ex, data.getAsJsonArray("faq").map { it.asJsonObject.deepCopy().apply { image(this, "image") } })
                "POST survey" -> {
                    val option = p.getValue("option_id")
                    if (data.getAsJsonObject("survey").getAsJsonArray("options").none { it.asJsonArray[0].asString == option }) {
                        throw Failure(400, mapOf("message" to "Unknown survey option $option"))
                    }
                    surveyAnswers[p.getValue("UUIDString")] = option
                    reply(ex, null)
                }
                "PUT cart/note" -> reply(ex, account(p).apply { note = p.getValue("note") }.note)
                "GET cart/note" -> reply(ex, account(p).note)
                "POST order/summary" -> {
                    val a = account(p)
                    val s = JsonParser.parseString(String(bytes)).asJsonObject.getAsJsonObject("shipping")
                    a.address = listOf("addressLine1", "addressLine2", "city", "state", "zipCode")
                        .map { s.get(it)?.asString.orEmpty() }.filter { it.isNotEmpty() }.joinToString(", ")
                    reply(ex, totals(a).operations)
                }
                "GET orders" -> reply(ex, mapOf("main_data" to account(p).orders.reversed()))
                "POST " -> reply(ex, cognito(ex.requestHeaders.getFirst("X-Amz-Target").orEmpty()))
                "POST cart/items" -> {
                    val a = account(p)
                    val item = JsonParser.parseString(String(bytes)).asJsonObject.getAsJsonObject("item")
                    colour(item.get("frameColor").asInt)
                    a.cart.add(Line(++lastId, item, maxOf(1, item.get("quantity").asInt)))
                    reply(ex, cart(a))
                }
                "POST cart" -> reply(ex, cart(account(p)))
                "PUT cart/gift" -> reply(ex, cart(account(p).apply { gift = p.getValue("is_gift").toBoolean() }))
                "POST cart/promo" -> reply(ex, promo(account(p), p.getValue("promo_code").uppercase(Locale.US)))
                "POST purchase" -> reply(ex, purchase(account(p), p))
                "PUT order/shipping" -> {
                    val a = account(p)
                    val speed = p["delivery_speed"].orEmpty()
                    if (speed.isNotEmpty()) {
                        if (speeds.none { it.get("selection").asString == speed }) {
                            throw Failure(400, mapOf("message" to "Unknown shipping speed $speed"))
                        }
                        a.speed = speed
                    }
                    reply(ex, totals(a).operations)
                }
                else -> when {
                    method == "PUT" && seg.size == 3 && seg[0] == "cart" && seg[1] == "items" -> {
                        val a = account(p)
                        val line = a.cart.find { it.id == seg[2].toInt() }
                            ?: throw Failure(404, mapOf("message" to "No cart item ${seg[2]}"))
                        line.quantity = p.getValue("quantity").toInt()
                        if (line.quantity <= 0) a.cart.remove(line)
                        reply(ex, cart(a))
                    }
                    method == "GET" && seg[0] == "images" -> send(ex, 200, "image/png", placeholder)
                    method == "PUT" && seg.size >= 2 -> {
                        val body = if (ex.requestHeaders.getFirst("x-amz-content-sha256").orEmpty().startsWith("STREAMING-")) unchunk(bytes) else bytes
                        uploads[path] = body
                        val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }
                        ex.responseHeaders.add("ETag", "\"$md5\"")
                        send(ex, 200, "application/xml", ByteArray(0))
                    }
                    method == "GET" && uploads.containsKey(path) -> send(ex, 200, "application/octet-stream", uploads.getValue(path))
                    else -> throw Failure(404, mapOf("message" to "Not found: $method /$path"))
                }
            }
        } catch (f: Failure) {
            reply(ex, f.body, f.status)
        } catch (e: RuntimeException) {
            reply(ex, mapOf("message" to e.toString()), 400)
        } finally {
            ex.close()
        }
    }

    // Query and form fields, and the top-level values of a JSON body, by name.
    private fun params(ex: HttpExchange, bytes: ByteArray): Map<String, String> {
        val p = HashMap<String, String>()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val form = if (type.startsWith("application/x-www-form-urlencoded")) String(bytes) else ""
        for (pair in "${ex.requestURI.rawQuery.orEmpty()}&$form".split('&').filter { '=' in it }) {
            p[URLDecoder.decode(pair.substringBefore('='), "UTF-8")] = URLDecoder.decode(pair.substringAfter('='), "UTF-8")
        }
        if (type.startsWith("application/json")) {
            for ((k, v) in JsonParser.parseString(String(bytes)).asJsonObject.entrySet()) if (v.isJsonPrimitive) p[k] = v.asString
        }
        return p
    }

    private fun account(p: Map<String, String>): Account {
        val a = accounts.getOrPut(p.getValue("UUIDString")) { Account() }
        p["user_region"]?.takeIf { regions.has(it) }?.let { a.region = it }
        return a
    }

    private fun region(a: Account): JsonObject = regions.getAsJsonObject(a.region ?: data.get("default_region").asString)

    private fun price(prices: JsonObject, a: Account) = prices.get(region(a).get("currency").asString).asDouble

    private fun money(a: Account, amount: Double) =
        (if (amount < 0) "-" else "") + region(a).get("symbol").asString + String.format(Locale.US, "%.2f", Math.abs(amount))

    private fun round(amount: Double) = Math.round(amount * 100) / 100.0

    // The category, frame and colour of an item number.
    private fun colour(itemNumber: Int): Triple<JsonObject, JsonObject, JsonObject> {
        for (c in categories) for (f in c.getAsJsonArray("frames")) for (col in f.asJsonObject.getAsJsonArray("frame_colors")) {
            if (col.asJsonObject.get("item_number").asInt == itemNumber) return Triple(c, f.asJsonObject, col.asJsonObject)
        }
        throw Failure(400, mapOf("message" to "Unknown frame colour $itemNumber"))
    }

    private fun image(o: JsonObject, key: String) {
        o.get(key)?.let { o.addProperty(key, baseUrl + "images/" + it.asString) }
    }

    private fun validate(a: Account): Map<String, Any?> {
        val code = a.region ?: data.get("default_region").asString
        val r = regions.getAsJsonObject(code)
        return mapOf(
            "user_region" to code,
            "stripe_publishable_key" to r.get("stripe_publishable_key").asString,
            "frames_url" to "${baseUrl}frames?user_region=$code",
            "faq_url" to "${baseUrl}faq",
            "shipping_notes" to r.getAsJsonArray("shipping_notes"),
            "survey_data" to data.getAsJsonObject("survey"))
    }

    // The catalog priced in the region's currency, shipping at the first (standard) speed.
    private fun frames(code: String): Map<String, Any> {
        val a = Account().apply { region = code }
        val sizes = JsonArray()
        for (c in categories) {
            val category = c.deepCopy()
            for (f in category.getAsJsonArray("frames")) {
                val frame = f.asJsonObject
                frame.addProperty("sell_price", price(frame.remove("prices").asJsonObject, a))
                frame.addProperty("shipping", price(speeds[0].getAsJsonObject("prices"), a))
                val images = JsonArray()
                frame.getAsJsonArray("detail_images").forEach { images.add(baseUrl + "images/" + it.asString) }
                frame.add("detail_images", images)
            }
            sizes.add(category)
        }
        return mapOf("version" to data.get("version").asString, "sizes" to sizes)
    }

    // Cognito's identity calls as a plain sign-in: one identity, placeholder credentials for an hour.
    private fun cognito(target: String): Map<String, Any> = when (target.substringAfter('.')) {
        "GetId" -> mapOf("IdentityId" to IDENTITY)
        "GetCredentialsForIdentity" -> mapOf("IdentityId" to IDENTITY, "Credentials" to mapOf(
            "AccessKeyId" to "PLACEHOLDER", "SecretKey" to "placeholder", "SessionToken" to "placeholder",
            "Expiration" to System.currentTimeMillis() / 1000 + 3600))
        else -> throw Failure(400, mapOf("message" to "Unknown call $target"))
    }

    private fun upload(name: String) = "$baseUrl$bucket/$name"

    private fun cart(a: Account): Map<String, Any?> {
        val items = a.cart.map { line ->
            val (category, frame, colour) = colour(line.item.get("frameColor").asInt)
            val crop = line.item.getAsJsonObject("image_crop")
            mapOf(
                "image_url" to upload(line.item.get("preview_url").asString),
                "full_image_url" to upload(line.item.get("mainImageID").asString),
                "full_image_crop_x" to crop.get("x").asInt,
                "full_image_crop_y" to crop.get("y").asInt,
                "full_image_crop_width" to crop.get("width").asInt,
                "full_image_crop_height" to crop.get("height").asInt,
                "description_text_1" to category.get("category_title").asString,
                "description_text_2" to colour.get("color").asString + if (line.item.get("is_standing").asBoolean) ", standing" else ", hanging",
                "title_text" to frame.get("name").asString,
                "price" to price(frame.getAsJsonObject("prices"), a),
                "item_id" to line.id,
                "quantity" to line.quantity)
        }
        val totals = totals(a)
        return mapOf(
            "cart_items" to items,
            "cart_quantity" to a.cart.sumOf { it.quantity },
            "offer_text" to region(a).get("offer_text").asString,
            "is_gift" to a.gift,
            "total_for_initiate_checkout" to totals.subtotal,
            "order_final_amount" to totals.total)
    }

    // Items, shipping at the chosen speed, the gift box and the promo discount, and their total.
    private fun totals(a: Account): Totals {
        val subtotal = round(a.cart.sumOf { price(colour(it.item.get("frameColor").asInt).second.getAsJsonObject("prices"), a) * it.quantity })
        val speed = speeds.find { it.get("selection").asString == a.speed } ?: speeds[0]
        val shipping = price(speed.getAsJsonObject("prices"), a)
        val gift = if (a.gift) price(data.getAsJsonObject("gift_box_prices"), a) else 0.0
        val percent = a.promo?.let { data.getAsJsonObject("promo_codes").getAsJsonObject(it).get("percent").asDouble } ?: 0.0
        val discount = round(subtotal * percent / 100)
        val total = round(subtotal + shipping + gift - discount)
        val lines = mutableListOf(
            listOf("Items (${a.cart.sumOf { it.quantity }})", money(a, subtotal)),
            listOf("Shipping: " + speed.get("title").asString, money(a, shipping)))
        if (a.gift) lines.add(listOf("Gift box", money(a, gift)))
        if (a.promo != null) lines.add(listOf("Promo ${a.promo}", money(a, -discount)))
        lines.add(listOf("Total", money(a, total)))
        val options = speeds.map {
            mapOf(
                "details" to it.get("details").asString,
                "price" to price(it.getAsJsonObject("prices"), a),
                "is_selected" to (it === speed),
                "receipt_footer" to it.get("receipt_footer").asString,
                "selection" to it.get("selection").asString,
                "title" to it.get("title").asString)
        }
        return Totals(subtotal, total, mapOf("is_gift" to a.gift, "delivery_options" to options, "summary_lines" to lines))
    }

    private fun promo(a: Account, code: String): Map<String, Any> {
        val promo = data.getAsJsonObject("promo_codes").getAsJsonObject(code)
            ?: return mapOf("status" to "invalid", "description" to "The promo code $code is not valid.")
        a.promo = code
        return mapOf("status" to "succeeded", "description" to promo.get("description").asString) + totals(a).operations
    }

    private fun purchase(a: Account, p: Map<String, String>): Map<String, Any> {
        if (a.cart.isEmpty()) throw Failure(400, mapOf("message" to "The cart is empty."))
        // A card token charges once; a customer made from a paid token charges again.
        val token = p["stripeToken"]?.let { paidTokens.remove(it) }
        val customer = if (token != null) "cus_${++lastId}".also { customers[it] = token } else p["stripeCustomerID"]
        val card = customer?.let { customers[it] } ?: throw Failure(402, mapOf("message" to "Your card was declined."))
        val purchaseOrder = "PO-${++lastId}"
        for (line in a.cart) {
            val (category, frame, colour) = colour(line.item.get("frameColor").asInt)
            a.orders.add(mapOf(
                "image_url" to upload(line.item.get("preview_url").asString),
                "shipping_address" to a.address,
                "frame_name" to frame.get("name").asString + ", " + colour.get("color").asString,
                "size_string" to category.get("category_title").asString,
                "order_status" to "Placed",
                "time_placed" to LocalDate.now().toString(),
                "order_id" to ++lastId,
                "purchase_order_id" to purchaseOrder))
        }
        a.cart.clear()
        a.note = ""
        a.gift = false
        a.promo = null
        a.speed = null
        return mapOf("status" to "succeeded", "last4" to card.last4, "brand" to card.brand, "stripe_customer_id" to customer!!)
    }

    // The payload of an aws-chunked body: "<hex size>;chunk-signature=...\r\n<bytes>\r\n", ending with size 0.
    private fun unchunk(bytes: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < bytes.size) {
            var end = i
            while (bytes[end] != '\r'.code.toByte()) end++
            val size = String(bytes, i, end - i).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(bytes, end + 2, size)
            i = end + 2 + size + 2
        }
        return out.toByteArray()
    }

    private fun reply(ex: HttpExchange, value: Any?, status: Int = 200) {
        if (value == null) send(ex, 204, "", null) else send(ex, status, "application/json; charset=utf-8", gson.toJson(value).toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray?) {
        if (type.isNotEmpty()) ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (body == null || body.isEmpty()) -1 else body.size.toLong())
        body?.let { ex.responseBody.write(it) }
    }

    companion object {
        /** The port of the settings server_base_url and upload_endpoint. */
        const val PORT = 18473

        /**
         * The base URL of the running server, which replaces both settings when set: the server takes
         * another free port when [PORT] is taken (by another build, or by this server loaded by another
         * class loader, such as a Robolectric sandbox, in the same JVM).
         */
        const val URL_PROPERTY = "zalvonor.server.url"

        /** While set, every connection is closed unanswered, as when the server can't be reached; only tests set it. */
        @JvmField
        @Volatile
        var unreachable = false

        /** The one Cognito identity the sign-in stand-in gives. */
        private const val IDENTITY = "us-east-1:00000000-0000-0000-0000-000000000000"

        /** Stripe's paid card tokens: a card token charges only once a test has put it here. */
        @JvmField
        val paidTokens = ConcurrentHashMap<String, PaidCard>()

        // A plain grey picture for the images the data names (FAQ and frame detail images).
        private val placeholder: ByteArray by lazy {
            val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 64) for (y in 0 until 64) picture.setRGB(x, y, 0xCCCCCC)
            ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        }

        private var running: BackendServer? = null

        /** Starts the server on 127.0.0.1, or gives the one already running in this class loader. */
        @JvmStatic
        @Synchronized
        fun start(): BackendServer {
            val server = running ?: BackendServer(
                try {
                    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0)
                } catch (e: BindException) {
                    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
                }
            ).also {
                it.http.createContext("/", it::handle)
                it.http.start()
                running = it
            }
            System.setProperty(URL_PROPERTY, server.baseUrl)
            return server
        }
    }
}
