/*
 * Checks TaggerForCD against a two-sentence temporary file: the tagger and the file path are set
 * up once before every test and shared by all of them. Tests compare tagString's word/TAG output,
 * extractNoun's lemmatized nouns, and the failure on a nonexistent path.
 */
package com.cd.preprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

public class TaggerForCDTest {

	private static TaggerForCD tagger;
	private static String doc;

	// 모델은 한 번만 로드
	@BeforeClass
	public static void setUp() throws IOException {
		tagger = new TaggerForCD();
		Path file = Files.createTempFile("tagger", ".txt");
		file.toFile().deleteOnExit();
		Files.write(file, "Cats chase mice in the old houses. The dog sleeps near a window.".getBytes(StandardCharsets.UTF_8));
		// doc holds the file path, not the text, so each tagger method is handed a path to read.
		doc = file.toString();
	}

	@Test
	public void tagStringGivesWordTagPairs() {
		String tagged = tagger.tagString(doc);
		assertTrue(tagged, tagged.startsWith("Cats/NNS chase/VBP mice/NNS "));
		// The trailing space shows a space follows every pair, the final period included.
		assertTrue(tagged, tagged.contains("window/NN ./. "));
	}

	// 동사, 한정사, 한 글자 단어는 빠지고 복수형은 원형으로
	@Test
	public void extractNounGivesLemmatizedNouns() {
		// Sentence periods stay, while the prepositions "in" and "near" are also absent.
		assertEquals("cat mouse house . dog window . ", tagger.extractNoun(doc));
	}

	// 없는 파일은 원인 그대로 실패
	@Test(expected = UncheckedIOException.class)
	public void extractNounFailsOnMissingFile() {
		// Appending a suffix to the temp file's path names a file that was never written.
		tagger.extractNoun(doc + ".missing");
	}
}
