/*
 * Runs a keypad calculator whose views are built in code. Each key press edits the expression
 * text, and the whole expression is parsed again after the press to refresh the result line. press
 * handles the edit keys and "=". evaluate maps the keypad's ×, ÷ and − labels to ASCII operators
 * and runs a fresh Parser. A NumberFormatException or ArithmeticException shows as an empty
 * result.
 */
package com.valmerix.opencalculator

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.activity.CopyResultLongClickListener
import com.valmerix.util.CommonUtil
import java.math.BigDecimal
import java.math.MathContext

/**
 * The calculator a test question can open: the expression typed on the keypad and its result,
 * worked out as the expression changes. A long press on the result copies it.
 */
class MainActivity : AppCompatActivity() {

    /** The calculator's two displays. */
    class Binding(val root: LinearLayout, val inputDisplay: TextView, val resultDisplay: TextView)

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(32, 32, 32, 32)
        val input = TextView(this)
        input.textSize = 28f
        input.gravity = Gravity.END
        val result = TextView(this)
        result.textSize = 22f
        result.gravity = Gravity.END
        root.addView(input)
        root.addView(result)
        val keys = GridLayout(this)
        keys.columnCount = 4
        // Twenty keys in four columns make five rows. The operator labels are display glyphs,
        // which evaluate maps before parsing.
        for (key in listOf("7", "8", "9", "÷", "4", "5", "6", "×", "1", "2", "3", "−", "0", ".", "(", ")", "C", "⌫", "=", "+")) {
            val button = Button(this)
            button.text = key
            button.setOnClickListener { press(key) }
            keys.addView(button)
        }
        root.addView(keys)
        binding = Binding(root, input, result)
        binding.resultDisplay.setOnLongClickListener(CopyResultLongClickListener(this, 1))
        setContentView(root)
    }

    private fun press(key: String) {
        val text = binding.inputDisplay.text.toString()
        when (key) {
            "C" -> binding.inputDisplay.text = ""
            "⌫" -> binding.inputDisplay.text = text.dropLast(1)
            "=" -> {
                val value = evaluate(text)
                // If the expression is incomplete, "=" leaves the input as typed. Otherwise the
                // rounded result replaces it, so later keys build on that text: after 2÷3, "=" and
                // ×3, the input 0.6666666667×3 shows "2".
                if (value != null) binding.inputDisplay.text = value
            }
            else -> binding.inputDisplay.text = text + key
        }
        // Runs after every key, including "=", so the result line follows the current input and
        // goes blank while the input does not parse.
        binding.resultDisplay.text = evaluate(binding.inputDisplay.text.toString()) ?: ""
    }

    /** The value of the expression, or null when it is incomplete or divides by zero. */
    private fun evaluate(expression: String): String? {
        // Empty input gives an empty string rather than null, so "=" on a cleared display leaves
        // it empty.
        if (expression.isEmpty()) return ""
        return try {
            val parser = Parser(expression.replace("×", "*").replace("÷", "/").replace("−", "-"))
            val value = parser.expression()
            // Text left over after parsing, as in 7) or 2(3), counts as incomplete. Otherwise the
            // result is cut to 10 significant digits, so 2÷3 shows as 0.6666666667. toPlainString
            // keeps 100 from printing as 1E+2.
            if (parser.pos != parser.text.length) null
            else value.round(MathContext(10)).stripTrailingZeros().toPlainString()
        } catch (e: ArithmeticException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    /** expression := term (('+'|'-') term)*; term := factor (('*'|'/') factor)*; factor := number | '(' expression ')' | '-' factor. */
    private class Parser(val text: String) {
        var pos = 0

        fun expression(): BigDecimal {
            var value = term()
            // Left-associative: 8−2−1 is read as (8−2)−1 = 5.
            while (pos < text.length && (text[pos] == '+' || text[pos] == '-')) {
                val op = text[pos++]
                val right = term()
                value = if (op == '+') value.add(right) else value.subtract(right)
            }
            return value
        }

        private fun term(): BigDecimal {
            var value = factor()
            while (pos < text.length && (text[pos] == '*' || text[pos] == '/')) {
                val op = text[pos++]
                val right = factor()
                // Division needs a MathContext because 1÷3 has no exact decimal. DECIMAL64 keeps
                // 16 digits, and a zero divisor throws ArithmeticException.
                value = if (op == '*') value.multiply(right) else value.divide(right, MathContext.DECIMAL64)
            }
            return value
        }

        private fun factor(): BigDecimal {
            // A leading minus negates the factor that follows, so −2×3 is (−2)×3 and a doubled
            // minus cancels out.
            if (pos < text.length && text[pos] == '-') {
                pos++
                return factor().negate()
            }
            if (pos < text.length && text[pos] == '(') {
                pos++
                val value = expression()
                if (pos >= text.length || text[pos] != ')') throw NumberFormatException("missing )")
                pos++
                return value
            }
            val start = pos
            // Digits and dots are taken greedily. An empty run (a trailing 7+) or a second dot
            // (1.2.3) makes BigDecimal throw NumberFormatException.
            while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
            return BigDecimal(text.substring(start, pos))
        }
    }
}
