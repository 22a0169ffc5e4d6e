package net.telverex.idea.util.events;

import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.testFramework.LightVirtualFile;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;

public class DataContextHelperTest {

    @Test
    public void readsWhatTheContextHolds() {
        VirtualFile text = new LightVirtualFile("a.txt");
        VirtualFile[] files = {text, new LightVirtualFile("Makefile")};
        Project project = mock(Project.class);
        Editor editor = mock(Editor.class);
        DataContext context = key -> DataConstants.VIRTUAL_FILE_ARRAY.equals(key) ? files
                : DataConstants.VIRTUAL_FILE.equals(key) ? text
                : DataConstants.PROJECT.equals(key) ? project
                : DataConstants.EDITOR.equals(key) ? editor : null;

        List<VirtualFile> list = DataContextHelper.getVirtualFiles(context);
        assertEquals(Arrays.asList(files), list);
        list.remove(0);
        assertSame(text, files[0]);
        assertSame(text, DataContextHelper.getFile(context));
        assertEquals("txt", DataContextHelper.getFileExtension(context));
        assertNull(DataContextHelper.getFileExtension(key -> DataConstants.VIRTUAL_FILE.equals(key) ? files[1] : null));
        assertNull(DataContextHelper.getFileExtension(key -> null));
        assertSame(project, DataContextHelper.getProject(context));
        assertSame(editor, DataContextHelper.getEditor(context));
    }
}
