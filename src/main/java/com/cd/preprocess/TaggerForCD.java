/*
 * Reads a UTF-8 text file, splits it into sentences with a Penn Treebank tokenizer, part-of-speech
 * tags each sentence with an English maximum-entropy model, and pulls noun lemmas out of the
 * tagged text. extractNoun passes its argument to tagString as a file path, scans the returned
 * word/TAG text with a regex, and joins lowercased lemmas with trailing spaces.
 */
package com.cd.preprocess;

import edu.stanford.nlp.ling.CoreLabel;
import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.SentenceUtils;
import edu.stanford.nlp.ling.TaggedWord;
import edu.stanford.nlp.process.CoreLabelTokenFactory;
import edu.stanford.nlp.process.DocumentPreprocessor;
import edu.stanford.nlp.process.Morphology;
import edu.stanford.nlp.process.PTBTokenizer;
import edu.stanford.nlp.process.TokenizerFactory;
import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaggerForCD extends MaxentTagger{

	private static final long serialVersionUID = 1L;

	TaggerForCD(){
		// 영어 테거 사용
		super("Taggers/english-left3words-distsim.tagger");
	}
	
	// 명사 추출 
	String extractNoun(String doc){
		
		// The argument is a file path, not text, because tagString reads it from disk.
		String taggedDoc=tagString(doc);
		String nouns="";
				
		// Matches a word of two or more word characters tagged NN, NNS, NNP or NNPS, or a period
		// tagged "."; for example "Computers/NNS" gives "computer", while "a/DT" is skipped.
		String regexNoun = "([\\w]{2,}|\\.)[\\/](NN[\\w]{0,}|\\.)";  
		Pattern pattern = Pattern.compile(regexNoun);
		Matcher match = pattern.matcher(taggedDoc);	
				
		while(match.find()){
			// Lemmatize by the word's own tag. Morphology keeps a proper noun's case, so lowercase it here.
			String lemma = Morphology.lemmaStatic(match.group(1), match.group(2), true).toLowerCase();
			nouns += lemma+" ";
		}
		
		return nouns;
	}
	
	// 텍스트 품사분석
	@Override
	public String tagString(String docPath){
		
		String taggedDoc="";
		TokenizerFactory<CoreLabel> ptbTokenizerFactory =
			        PTBTokenizer.factory(new CoreLabelTokenFactory(),
			                             "untokenizable=noneKeep");
				
		BufferedReader reader=null;
		try {
			
			// 파일 읽어오기
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(docPath),"utf-8"));
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			// A missing file is rethrown unchecked because this override of tagString cannot
			// declare a checked exception.
			throw new UncheckedIOException(e);
		}
				
		DocumentPreprocessor documentPreprocessor = new DocumentPreprocessor(reader);
				
		// 문장단위로 잘라냄
		documentPreprocessor.setTokenizerFactory(ptbTokenizerFactory);
		
		for(List<HasWord> sentence:documentPreprocessor){
			
			List<TaggedWord> tSentence = tagSentence(sentence);
			// Passing false keeps each token as word/TAG, the form the noun regex expects.
			taggedDoc += SentenceUtils.listToString(tSentence, false)+" ";
			
		}	
		
		System.out.println("형태소분석 성공!");		
		return taggedDoc;
	}
	
	// TEST CODE 
	public static void main(String[] args) {
		 
		TaggerForCD tcd = new TaggerForCD();
		
		String result="";
		// The first argument is the input path, else a fixed sample path.
		String doc=args.length>0 ? args[0] : "F:\\Windows\\SAMPLEUSER\\Project\\Classify\\StudyData\\샘플\\Computer.txt";
		
		result = tcd.extractNoun(doc);
		System.out.println(result);
		
	}
	
}
