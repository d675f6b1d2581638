// Stand-in for Firebase ML Vision (com.google.firebase.ml.vision.text) FirebaseVisionText: recognised
// text as blocks of lines of elements, each with its text and bounding box.
package com.google.firebase.ml.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionText {

    public static class Element {
        private final String text;
        private final Rect boundingBox;

        public Element(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() { return text; }
        public Rect getBoundingBox() { return boundingBox; }
    }

    /**
     * Lines here hold only elements, unlike Firebase ML Vision, whose lines also give their own
     * text and bounding box.
     */
    public static class Line {
        private final List<Element> elements;

        public Line(List<Element> elements) {
            this.elements = elements;
        }

        public List<Element> getElements() { return elements; }
    }

    public static class TextBlock {
        private final String text;
        private final List<Line> lines;

        public TextBlock(String text, List<Line> lines) {
            this.text = text;
            this.lines = lines;
        }

        public String getText() { return text; }
        public List<Line> getLines() { return lines; }
    }

    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks == null ? new ArrayList<>() : textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }
}
