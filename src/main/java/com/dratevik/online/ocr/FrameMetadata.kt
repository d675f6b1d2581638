/*
 * Holds the width, height, rotation and camera facing of one frame as read-only values. They can
 * be passed straight to the constructor, or set one at a time on the nested builder, whose setters
 * return the same builder so calls can be chained.
 */
package com.dratevik.online.ocr

/** Describing a frame info  */
class FrameMetadata
(val width: Int,
 val height: Int,
 /** Rotation of the frame in degrees  */
 val rotation: Int,
 /** Camera facing direction on device 前後鏡頭  */
 val cameraFacing: Int) {

    /** Builder of [FrameMetadata]  */
    class Builder {

        /**
         * Any value never set stays 0, so build() still succeeds and puts zero in that field.
         */
        private var width: Int = 0
        private var height: Int = 0
        private var rotation: Int = 0
        private var cameraFacing: Int = 0

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun setRotation(rotation: Int): Builder {
            this.rotation = rotation
            return this
        }

        fun setCameraFacing(cameraFacing: Int): Builder {
            this.cameraFacing = cameraFacing
            return this
        }

        fun build(): FrameMetadata {
            return FrameMetadata(width, height, rotation, cameraFacing)
        }
    }
}
