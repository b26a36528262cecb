/*
 * Holds composing text and a new cursor position as a value: the string is wrapped when the
 * command is built, and equality, hashing and the printed form all use the wrapped field a and the
 * position.
 */
package androidx.compose.ui.text.input

class SetComposingTextCommand(text: String, val newCursorPosition: Int) : e {
    val text: androidx.compose.ui.text.b = androidx.compose.ui.text.b(text)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        // Compares the wrapped field a rather than the wrapper objects, since each command creates
        // its own wrapper.
        if (this.text.a != other.text.a) return false
        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = this.text.a.hashCode()
        // Hashes the same two fields that equals compares, so equal commands give equal hashes.
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SetComposingTextCommand(text='")
        sb.append(text.a)
        sb.append("', newCursorPosition=")
        return androidx.activity.b.h(sb, newCursorPosition, ')')
    }
}
