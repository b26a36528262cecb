// Stand-in for the app's backend: the document files that data.json's contents name, served from the stand-in's own address.
package com.valmerix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A document's file (its data url, such as docs/5001.pdf or docs/5003.html) is made from the
 * content: its title, chapter and the notes of its cards. A .pdf url gives a one-page PDF, any
 * other an HTML page.
 */
final class Documents {

    private Documents() {
    }

    /** The lines of the document: title, chapter, then each card as a question and its answer. */
    static List<String> lines(JsonObject content) {
        List<String> lines = new ArrayList<>();
        lines.add(Json.s(content, "title"));
        lines.add("Chapter: " + Json.s(content, "chapterName"));
        for (JsonElement e : Json.arr(content, "cards")) {
            lines.add(Json.s(e.getAsJsonObject(), "front") + " " + Json.s(e.getAsJsonObject(), "answer"));
        }
        return lines;
    }

    static byte[] html(JsonObject content) {
        List<String> lines = lines(content);
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(escape(lines.get(0)))
                .append("</title></head><body><h1>").append(escape(lines.get(0))).append("</h1>");
        for (String line : lines.subList(1, lines.size())) {
            page.append("<p>").append(escape(line)).append("</p>");
        }
        return page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF 1.4 with the lines in Helvetica, its cross-reference table counted exactly. */
    static byte[] pdf(JsonObject content) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 72 760 Td 22 TL");
        for (String line : lines(content)) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 5 0 R /Resources << /Font << /F1 4 0 R >> >> >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
