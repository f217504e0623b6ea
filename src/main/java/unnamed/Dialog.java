package unnamed;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows a result: printed to standard output, then in a modal dialog when there is a display.
 */
public class Dialog {

	public void show(String text) {
		text = text.replace("#*", "\n");
		System.out.println(text);
		if (GraphicsEnvironment.isHeadless())
			return;
		JTextArea area = new JTextArea(text, 20, 60);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		JOptionPane.showMessageDialog(null, new JScrollPane(area), "Dalvevo", JOptionPane.PLAIN_MESSAGE);
	}
}
