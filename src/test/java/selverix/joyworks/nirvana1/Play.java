package selverix.joyworks.nirvana1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The start command: runs GameActivity under Robolectric, which plays Android's part here, with
 * the host parts of Host. `mvn -q test -Dtest=Play -Dplay=FILE` runs the script FILE, one command
 * a line: tap X Y, drag X1 Y1 X2 Y2, wait MS, shot NAME (target/play/NAME.png), dialog yes,
 * dialog no, and # comments. It starts once the logo shows; without -Dplay it writes
 * target/play/logo.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.Surface_.class)
public class Play {

	@Test
	public void play() throws Exception {
		Host host = Host.start();
		try {
			// stage 1 takes no touches: every run starts on the logo
			Host.waitStage(2);
			Host.sleep(300);
			String script = System.getProperty("play");
			if (script == null || script.isEmpty()) {
				host.shot(new File("target/play/logo.png"));
				System.out.println("stage " + GameView.stage_no + ", screenshot target/play/logo.png");
				return;
			}
			List<String> lines = Files.readAllLines(new File(script).toPath());
			for (String line : lines) {
				String[] word = line.trim().split("\\s+");
				if (word[0].isEmpty() || word[0].startsWith("#"))
					continue;
				switch (word[0]) {
				case "tap":
					host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "drag":
					host.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]),
							Float.parseFloat(word[3]), Float.parseFloat(word[4]));
					break;
				case "wait":
					Host.sleep(Long.parseLong(word[1]));
					Host.idle();
					break;
				case "shot":
					host.shot(new File("target/play/" + word[1] + ".png"));
					break;
				case "dialog":
					AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
					dialog.getButton(word[1].equals("yes") ? DialogInterface.BUTTON_POSITIVE
							: DialogInterface.BUTTON_NEGATIVE).performClick();
					Host.idle();
					break;
				default:
					throw new IllegalArgumentException("unknown command: " + line);
				}
				System.out.println(line.trim() + "    -> stage " + GameView.stage_no);
				Intent intent;
				while ((intent = shadowOf(host.activity).getNextStartedActivity()) != null)
					System.out.println("    intent " + intent.getAction() + " " + intent.getData());
			}
		} finally {
			host.finish();
		}
	}
}
