/*
 * Runs on-device text recognition on camera images and reads an identity number and a name from
 * the result for one of two document layouts. For each successful result it clears the overlay and
 * redraws it with the camera image and one box per recognized element. It then walks the elements
 * in block, line and element order and picks the layout from the first element holding a known
 * keyword. Per-layout flags then collect the number and the capitalized name words. All parsing
 * fields are reset at the start of each result, and a found pair goes to the callback as
 * "number\nname".
 */
package com.dratevik.online.ocr

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import java.io.IOException
import java.util.regex.Pattern

/**
 * Processor for text recognition of ID cards and passports.
 */
class TextRecognitionProcessor : VisionProcessorBase<FirebaseVisionText>() {

    /**
     * Assigned once in init and closed in stop().
     */
    private val detector: FirebaseVisionTextRecognizer
    /**
     * Reset for each frame and set while 0, so each frame is parsed as the first type found in it.
     */
    private var documentType = 0
    /**
     * Stays null until setCallback is called; every call goes through ?.let, so with no callback a
     * found result is simply dropped.
     */
    private var callback :( (String) -> Unit)? = null

    // ID card parsing state
    private var nikLabelFound = false
    private var idFound = false
    private var nameFound = false
    private var idNumber = ""
    private var name = ""
    /**
     * Set only by the passport branch; the line-loop break test also reads it.
     */
    private var xIdFound = false

    // passport parsing state
    private var idnLabelFound = false
    private var indonesiaFound = false
    init {
        val options = FirebaseVision.getInstance().onDeviceTextRecognizer
        detector = options
    }
    // 判斷文件類型: 1 身份證, 2 護照, 0 未知
    private fun detectDocumentType(text:String) :Int{

        // Uses containment rather than equality, and the first layout is tested first, so an
        // element containing both "JAKARTA" and "INDONESIA" gives 1, while "REPUBLIK" alone gives
        // 2.
        return if (text.contains("PROVINSI") || text.contains("JAKARTA"))
            1 // 身份證
        else if (text.contains("REPUBLIK") || text.contains("INDONESIA"))
            2 // 護照
        else
            0 // 未知
    }

    override fun detectInImage(image: FirebaseVisionImage): Task<FirebaseVisionText> {
        return detector.processImage(image)
    }
    override fun onDetectionSuccess(originalCameraImage: Bitmap?,
                            results: FirebaseVisionText,
                            frameMetadata: FrameMetadata,
                            graphicOverlay: GraphicOverlay) {

        // Clearing first keeps the last frame's boxes from being drawn again under the new ones.
        graphicOverlay.clear()
        // 設定圖象到ovrelay
        if (originalCameraImage != null)
            graphicOverlay.add( CameraImageGraphic(graphicOverlay, originalCameraImage ))

        // ID card parsing state
        val blocks = results.textBlocks
        // Parsing state, the document type included, is rebuilt for each frame.
        documentType = 0
        // Without these resets, flags from an earlier frame would let a later frame finish its
        // match from partial text.
        nikLabelFound = false
        idFound = false
        nameFound = false
        idNumber = ""
        name = ""
        xIdFound = false

        // passport parsing state
        idnLabelFound = false
        indonesiaFound = false
        Log.e("===","=== start ===")
        for (i in blocks.indices) {
            val lines = blocks[i].lines
            for (j in lines.indices) {

                // && binds tighter than ||, so this reads nameFound || (indonesiaFound &&
                // xIdFound). It only breaks the line loop, but every later block fails the same
                // test at its first line, so no further boxes are added once a match is complete.
                if(nameFound || indonesiaFound && xIdFound) break

                val elements = lines[j].elements

                for (k in elements.indices) {

                    // The box is added before any parsing, so elements skipped by the continue
                    // statements below are still outlined.
                    graphicOverlay.add(TextGraphic(graphicOverlay,elements[k]))
                    val text = elements[k].text

                    // 決定為哪種類型的文件
                    if (documentType==0) {
                        // Decided once per frame: the first matching element fixes the layout, and
                        // only that layout's branch runs for all later elements.
                        documentType = detectDocumentType(text)
                    }

                    // 身份證
                    if (documentType==1) {
                        if (text.equals("NIK"))  nikLabelFound = true
                        // Every element before the literal "NIK" is ignored for parsing.
                        if(!nikLabelFound) continue
                        Log.e("===", text)

                        // find() matches any run of 16 digits inside the element, and a later run
                        // replaces idNumber. The continue keeps the number element out of the
                        // name.
                        val matcher = Pattern.compile("[0-9]{16}").matcher( elements[k].text )
                        if (matcher.find()) {
                            idFound = true
                            idNumber = matcher.group()
                            Log.e("===", "find ID = " + idNumber)
                            continue
                        }
                        // "Nama" has lowercase letters, so it can never be added as a name word;
                        // it ends collection only once a number and at least one name word are
                        // held.
                        if (idFound && name.length>0 && (text.equals("Nama")) ) {
                            nameFound = true
                            Log.e("===", "find Nama")
                        }
                        if (idFound) {
                            Log.e("===", "add txt = " + text)
                            if (nameFound) {
                                Log.e("===", "find mName = " + name)
                                val rs = idNumber+"\n"+name
                                callback?.let { it(rs) }
                                // Leaves the element loop; the line-loop test then stops the scan,
                                // so the callback runs at most once per frame.
                                break
                            }
                            // The whole element must be 3 to 12 uppercase ASCII letters: "BUDI" is
                            // added, while "Bin" or "AB" are skipped.
                            if (Pattern.compile("^[A-Z]{3,12}$").matcher( text ).find()) {
                                if (name.length>0)
                                    name += " "
                                name += text
                                Log.e("===", "add mName = " + name)
                            }
                            // Three words end the name: "BUDI SANTOSO WIJAYA" splits into 3 parts.
                            // An empty name splits into 1, so it never triggers.
                            if (name.split(" ").size>2) {
                                nameFound = true
                                val rs = idNumber+"\n"+name
                                callback?.let { it(rs) }
                                break
                            }
                        }

                        // 護照
                    }
                    if (documentType==2) {
                        // Passport parsing begins only after the literal "IDN" element.
                        if (text.equals("IDN"))
                            idnLabelFound = true
                        else {
                            if(!idnLabelFound) continue
                            Log.e("===", text)
                            // Both spellings count, but only once at least one name word has been
                            // collected; after that no more words are added to the name.
                            if( name.length>0 && ( text.equals("INDONESIA") ||text.equals("INDONEGIA"))) {
                                indonesiaFound = true
                                Log.e("===", "find INDONESIA")
                            }

                            if(indonesiaFound) {
                                Log.e("===", "[end] mName = " + name)

                                // Once both are found, the callback runs once and the line ends.
                                if (xIdFound) {
                                    val rs = idNumber+"\n"+name
                                    callback?.let { it(rs) }
                                    break
                                }
                            } else  {
                                // These header words are skipped before the name check. The
                                // continue also skips the passport-number check for that element.
                                if (text.equals("PIF") ||
                                    text.equals("REPUBLIK") ||
                                    text.equals("INDONESIA") ||
                                    text.equals("PASPOR") ||
                                    text.equals("PASSPORT") ) {
                                    continue
                                }
                                if (Pattern.compile("^[A-Z]{3,12}$").matcher( text ).find()) {
                                    if (name.length>0)
                                        name += " "
                                    name += text
                                    Log.e("===", "add txt = " + text)
                                    Log.e("===", "mName = " + name)
                                }

                            }
                            if (!xIdFound) {
                                //  x012345 == passport
                                val matcherID = Pattern.compile("^[xX][0-9]{6}").matcher( text )
                                if (matcherID.find()) {
                                    xIdFound = true
                                    idNumber = matcherID.group()
                                    Log.e("===", "find ID = $idNumber")
                                    // Covers the case where the country word came before the
                                    // number; the branch above handles the reverse order.
                                    if (indonesiaFound) {
                                        val rs = idNumber+"\n"+name
                                        callback?.let { it(rs)}
                                        break
                                    }
                                }
                            }

                        }
                    }

                }

            }
        }
        // add() does not invalidate the view by itself, so this redraw is what shows the new
        // boxes.
        graphicOverlay.postInvalidate()

    }

    override fun onDetectionFailure(e: Exception) {
        // Only logged: the overlay and parsing state are left as they were.
        Log.w("TextRecognition", "Text detection failed.$e")
    }

    fun setCallback(f:(String)->Unit) {
        // Replaces any earlier callback.
        callback = f
    }

    override fun stop() {
        try {
            // An IOException from closing is logged and not rethrown.
            detector.close()
        } catch (e: IOException) {
            Log.d("TextRecognition", "Exception thrown while trying to close Text Detector: $e")
        }

    }
}
