/*
 * Drives FileSelectionAction through the stub's console chooser by replacing standard input. A
 * chosen path must reach the field, and a blank line must leave the field unchanged.
 */
package net.telverex.idea.util.fs;

import com.intellij.openapi.project.Project;

import java.io.ByteArrayInputStream;

import javax.swing.JTextField;

import net.telverex.idea.util.stub.IdeaApplicationStub;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;

public class FileSelectionActionTest {

    @Test
    public void writesTheChosenPathAndKeepsTheFieldOnCancel() {
        IdeaApplicationStub.start();
        JTextField field = new JTextField("pom.xml");
        FileSelectionAction action = new FileSelectionAction(mock(Project.class), field, FileSelectionDescriptor.FILES_ONLY);

        // README.md must exist in the working directory, because the stub only accepts paths found
        // on disk.
        System.setIn(new ByteArrayInputStream("README.md\n".getBytes()));
        action.actionPerformed(null);
        assertEquals("README.md", field.getText());

        System.setIn(new ByteArrayInputStream("\n".getBytes()));
        action.actionPerformed(null);
        assertEquals("README.md", field.getText());
    }
}
