/*
 * Runs one of three suspend jobs, chosen by label. Label 0 writes a module index as JSON to a
 * file. Label 1 parses markup into a node tree and builds styled blocks from it. Label 2 executes
 * an HTTP call and streams the body into a file, resuming at an offset when the server agrees.
 * Each constructor fixes the label and fills the shared receiver, payload, callback and offset
 * fields. invoke calls create to copy those fields into a new instance bound to the completion,
 * then runs invokeSuspend on it; each job first calls throwOnFailure on the incoming result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

public final class DownloadCoroutine extends ContinuationBase implements ComposableFunction2 {
   /**
    * Selects the job in create and invokeSuspend: 0 is the module index, 1 is the markup, and any
    * other value is the download.
    */
   public final byte label;
   /**
    * Holds the coroutine scope for labels 0 and 1, but the HttpCall for label 2.
    */
   public Object receiver;
   public final Object payload;
   public final Object callback;
   /**
    * Holds the first IndexCache argument for label 0, the cache generation for label 1, and the
    * byte position to resume from for label 2.
    */
   public final long offset;

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte selector = this.label;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) arg1;
      Continuation completion = (Continuation) arg2;
      switch(selector) {
         case 0:
            // All three branches are identical: a fresh instance is created and run with Unit as
            // its result.
            return ((DownloadCoroutine)this.create(completion, scope)).invokeSuspend(unit);
         case 1:
            return ((DownloadCoroutine)this.create(completion, scope)).invokeSuspend(unit);
         default:
            return ((DownloadCoroutine)this.create(completion, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte selector = this.label;
      Object callback = this.callback;
      Object payload = this.payload;
      switch(selector) {
         case 0:
            {
               List list = (List) payload;
               ModuleIndexRepository repository = (ModuleIndexRepository) callback;
               DownloadCoroutine coroutine = new DownloadCoroutine(this.offset, list, repository, completion);
               coroutine.receiver = value;
               return coroutine;
            }
         case 1:
            {
               DownloadCoroutine coroutine = new DownloadCoroutine((MarkupCache) payload, (MarkupRequest) callback, this.offset, completion);
               coroutine.receiver = value;
               return coroutine;
            }
         default:
            // The download copy keeps this.receiver, the HttpCall, rather than the passed value,
            // because its constructor stores the call there.
            return new DownloadCoroutine((HttpCall)this.receiver, (File) payload, this.offset, (BinaryFunction) callback, completion);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         byte selector = this.label;
         switch(selector) {
            case 0:
               {
                  CoroutineScope scope = (CoroutineScope) this.receiver;
                  ResultChecks.throwOnFailure($result);
                  long offset = this.offset;
                  List modules = (List) this.payload;
                  ModuleIndexRepository repository = (ModuleIndexRepository) this.callback;
                  Object outcome;
                  // Failures while encoding or writing are returned as a Failure inside
                  // the Outcome, not thrown.
                  try {
                     IndexCache index = new IndexCache(offset, modules);
                     // The index is encoded with IndexCache's serializer, and the JSON text is
                     // written to the repository's indexFile.
                     FileHelpers.writeText(repository.indexFile, repository.json.encodeToString((KSerializer) IndexCache.Companion.serializer(), index));
                     outcome = Unit.INSTANCE;
                  } catch (Throwable e) {
                     outcome = new Failure(e);
                  }
                  // The Outcome holds Unit on success or the Failure otherwise, so errors reach
                  // the caller only inside this value.
                  return new Outcome(outcome);
               }
            case 1:
               {
                  CoroutineScope scope = (CoroutineScope) this.receiver;
                  ResultChecks.throwOnFailure($result);
                  MarkupCache cache = (MarkupCache) this.payload;
                  MarkupRequest request = (MarkupRequest) this.callback;
                  long generation = this.offset;
                  // A cache entry pairs the markup it was built from (first) with the ParsedMarkup
                  // built from it (second).
                  KeyValue cached = (KeyValue) cache.entry;
                  ParsedMarkup parsed;
                  parse: {
                     // Reuse the cached result when it was built for the same markup.
                     if (cached != null) {
                        // A different markup string, or a null parsed value, falls through to a
                        // full parse.
                        if (!Intrinsics.areEqual(cached.first, request.markup)) {
                           cached = null;
                        }
                        if (cached != null) {
                           parsed = (ParsedMarkup) cached.second;
                           if (parsed != null) {
                              break parse;
                           }
                        }
                     }
                     String markup = request.markup;
                     Set supportedTags = HtmlParser.BLOCK_TAGS;
                     // The stack holds the open elements. Index 0 is a synthetic root with an
                     // empty name that is never closed before the end, because every closeElements
                     // call after a search starts at 1 or higher. textStart marks the start of
                     // text not yet attached to an element.
                     MarkupElement[] rootHolder = new MarkupElement[1];
                     EmptyMap emptyAttributes = EmptyMap.INSTANCE;
                     MarkupElement root = new MarkupElement("", emptyAttributes, 0, 0);
                     rootHolder[0] = root;
                     ArrayList stack = CollectionHelpers.arrayListOf(rootHolder);
                     int index = 0;
                     int textStart = 0;
                     int tagCount = 0;
                     while (index < markup.length()) {
                        // Each pass jumps to the next '<'. Text between tags is not copied here;
                        // addText attaches it later, using textStart and the tag position.
                        index = StringScanning.indexOfChar(markup, '<', index, 4);
                        if (index < 0) {
                           break;
                        }
                        // Text before the comment is flushed, and everything up to and including
                        // "-->" is skipped. An unterminated comment swallows the rest of the
                        // input.
                        if (StringMatching.startsWith(markup, "<!--", index, false)) {
                           HtmlParser.addText(stack, textStart, index);
                           index += 4;
                           textStart = StringScanning.indexOfDefault(markup, "-->", index, false, 4);
                           if (textStart < 0) {
                              textStart = markup.length();
                           } else {
                              textStart += 3;
                           }
                           index = textStart;
                           continue;
                        }
                        ParsedTag tag = HtmlParser.parseTag(markup, index);
                        // A '<' that does not start a valid tag is stepped over without moving
                        // textStart, so it stays part of the surrounding text.
                        if (tag == null) {
                           index++;
                           continue;
                        }
                        int tagEnd = tag.end;
                        String tagName = tag.name;
                        int nextCount = tagCount + 1;
                        // Text up to the tag is attached to the current top element before the
                        // stack changes.
                        HtmlParser.addText(stack, textStart, index);
                        if (tag.closing) {
                           // Find the innermost open element with this name.
                           ListIterator iterator = stack.listIterator(stack.size());
                           while (true) {
                              int nextIndex;
                              if (iterator.hasPrevious()) {
                                 if (!((MarkupElement) iterator.previous()).name.equals(tagName)) {
                                    continue;
                                 }
                                 // After previous(), nextIndex() is the stack index of the matched
                                 // element.
                                 nextIndex = iterator.nextIndex();
                              } else {
                                 nextIndex = -1;
                              }
                              // Index 0 is the root, so a closing tag with no open match is added
                              // as text from index to tagEnd. With a match, inner elements still
                              // open above it are closed at the tag start, and the matched element
                              // ends after the closing tag.
                              if (nextIndex > 0) {
                                 if (stack.size() - 1 > nextIndex) {
                                    HtmlParser.closeElements(stack, nextIndex + 1, index, index);
                                 }
                                 HtmlParser.closeElements(stack, nextIndex, index, tagEnd);
                              } else {
                                 HtmlParser.addText(stack, index, tagEnd);
                              }
                              break;
                           }
                        } else {
                           // Parents up to which an open sibling of the same kind is closed implicitly.
                           int hashCode = tagName.hashCode();
                           Set closingParents;
                           // Each hash branch is confirmed with equals. tr closes within table, td
                           // and th close within tr or table, li closes within ul or ol, and any
                           // other name closes nothing.
                           if (hashCode != 3453) {
                              if (hashCode != 3696) {
                                 if (hashCode != 3700) {
                                    if (hashCode != 3710 || !tagName.equals("tr")) {
                                       closingParents = EmptySet.INSTANCE;
                                    } else {
                                       closingParents = FlowFactory.setOf("table");
                                    }
                                 } else if (!tagName.equals("th")) {
                                    closingParents = EmptySet.INSTANCE;
                                 } else {
                                    closingParents = ArrayHelpers.toSet(new String[]{"tr", "table"});
                                 }
                              } else if (!tagName.equals("td")) {
                                 closingParents = EmptySet.INSTANCE;
                              } else {
                                 closingParents = ArrayHelpers.toSet(new String[]{"tr", "table"});
                              }
                           } else if (tagName.equals("li")) {
                              closingParents = ArrayHelpers.toSet(new String[]{"ul", "ol"});
                           } else {
                              closingParents = EmptySet.INSTANCE;
                           }
                           if (!((Collection) closingParents).isEmpty()) {
                              // Scanning from the top down stops at the root or at one of those
                              // parents. An open element of the same name, or a td facing an open
                              // th or the reverse, is closed at the new tag's start. For example,
                              // in "<ul><li>a<li>b" the stack is root, ul, li at the second li, so
                              // depth 2 is closed and the new li becomes a child of ul.
                              for (int depth = stack.size() - 1; depth > 0 && !closingParents.contains(((MarkupElement) stack.get(depth)).name); depth--) {
                                 if (((MarkupElement) stack.get(depth)).name.equals(tagName) || ArrayHelpers.toSet(new String[]{"td", "th"})
                                       .contains(tagName)
                                       && ArrayHelpers.toSet(new String[]{"td", "th"}).contains(((MarkupElement) stack.get(depth)).name)) {
                                    HtmlParser.closeElements(stack, depth, index, index);
                                    break;
                                 }
                              }
                           }
                           LinkedHashMap attributes = tag.attributes;
                           MarkupElement element = new MarkupElement(tagName, attributes, index, tagEnd);
                           ((MarkupElement) ListHelpers.last(stack)).children.add(element);
                           // Self-closing and void elements are never pushed, so they get no
                           // children.
                           if (!tag.selfClosing && !HtmlParser.VOID_TAGS.contains(tagName)) {
                              if (HtmlParser.RAW_TEXT_TAGS.contains(tagName)) {
                                 // Raw text runs up to the matching closing tag.
                                 int contentEnd = markup.length();
                                 ParsedTag closingTag;
                                 while (true) {
                                    if (tagEnd < markup.length()) {
                                       // A candidate whose closing tag fails to parse or has
                                       // another name is skipped by restarting two characters past
                                       // it. Without a match, the raw text runs to the end of the
                                       // input.
                                       int found = StringScanning.indexOfText(markup, "</".concat(tagName), tagEnd, true);
                                       if (found >= 0) {
                                          closingTag = HtmlParser.parseTag(markup, found);
                                          if (closingTag != null && closingTag.closing && closingTag.name.equals(tagName)) {
                                             contentEnd = found;
                                             break;
                                          }
                                          tagEnd = found + 2;
                                          continue;
                                       }
                                    }
                                    closingTag = null;
                                    break;
                                 }
                                 element.contentEnd = contentEnd;
                                 // The raw text element is never pushed, so its content is not
                                 // parsed as tags. It counts as two tags when a closing tag is
                                 // found and as one otherwise.
                                 textStart = closingTag != null ? closingTag.end : markup.length();
                                 element.end = textStart;
                                 if (closingTag != null) {
                                    tagCount += 2;
                                 } else {
                                    tagCount = nextCount;
                                 }
                                 index = textStart;
                                 continue;
                              }
                              stack.add(element);
                           }
                        }
                        // Every other parsed opening or closing tag adds one to tagCount and moves
                        // textStart past the tag.
                        index = tagEnd;
                        textStart = index;
                        tagCount = nextCount;
                     }
                     // Trailing text is attached, then every element still open above the root is
                     // closed at the end of the input.
                     HtmlParser.addText(stack, textStart, markup.length());
                     HtmlParser.closeElements(stack, 1, markup.length(), markup.length());
                     root.contentEnd = markup.length();
                     root.end = markup.length();
                     ArrayList children = root.children;
                     int capacity = CollectionMapper.collectionSizeOrDefault(children, 10);
                     ArrayList nodes = new ArrayList<>(capacity);
                     int childCount = children.size();
                     int position = 0;
                     int childIndex = 0;
                     // Each top-level child becomes a node whose id is its position as a string,
                     // "0", "1" and so on. The negative check guards the counter against int
                     // overflow.
                     while (position < childCount) {
                        Object child = children.get(position);
                        position++;
                        int nextChildIndex = childIndex + 1;
                        if (childIndex < 0) {
                           CollectionHelpers.throwIndexOverflow();
                           throw null;
                        }
                        nodes.add(((MarkupElement) child).toNode(markup, String.valueOf(childIndex)));
                        childIndex = nextChildIndex;
                     }
                     parsed = new ParsedMarkup(tagCount, nodes);
                     // Only store the result if no newer request has started meanwhile.
                     if (((AtomicLong) cache.generation).get() == generation) {
                        String cacheKey = request.markup;
                        cache.entry = new KeyValue(cacheKey, parsed);
                     }
                  }
                  // Styles are rebuilt on every call from the request's color and font size,
                  // including cache hits; only the parsed tree is reused.
                  long color = request.color;
                  Decoration decoration = Decoration.PRESET;
                  SpanStyleSpec spanStyle = new SpanStyleSpec(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438);
                  LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
                  long fontSize = request.fontSize;
                  LinkStyleHolder link = new LinkStyleHolder(fontSize, linkStyles);
                  String key = request.key;
                  boolean enabled = request.enabled;
                  Set styledTags = MarkdownBlocks.ELEMENTS;
                  IndexedLambda lambda = new IndexedLambda(link, (byte) 20);
                  // Blocks are built from the parsed content starting at RenderTarget.ROOT, with
                  // link styling supplied through the lambda.
                  return MarkdownBlocks.buildBlocks(RenderTarget.ROOT, lambda, key, enabled, parsed.content, 0);
               }
            default:
               {
                  ResultChecks.throwOnFailure($result);
                  JobContext context = this.context;
                  // Cancellation is checked before the blocking execute call and again around
                  // every read and write below.
                  DownloadUtils.ensureActive(context);
                  HttpResponse response = ((HttpCall) this.receiver).execute();
                  File target = (File) this.payload;
                  long position = this.offset;
                  BinaryFunction listener = (BinaryFunction) this.callback;
                  // downloaded stays null when the transfer block is left early, so the result is
                  // null for a 416 on resume or for a mismatched Content-Range start.
                  Long downloaded = null;
                  try {
                     transfer: {
                        DownloadUtils.ensureActive(context);
                        int code = response.code;
                        // Range not satisfiable on a resumed download: nothing to fetch.
                        if (code == 416 && position > 0L) {
                           break transfer;
                        }
                        // Any other status outside 200 to 299, including a 416 without an offset,
                        // raises HttpStatusException.
                        if (!(200 <= code && code < 300)) {
                           throw new HttpStatusException(code);
                        }
                        ResponseBody body = response.body;
                        if (body == null) {
                           throw new IOException("Empty response");
                        }
                        // Only a 206 with a positive offset resumes. A 200 on a resumed request
                        // rewrites the file from the start.
                        boolean resume = code == 206 && position > 0L;
                        String contentRange = HttpResponse.header(response, "Content-Range");
                        Long rangeStart = DownloadUtils.parseRangeStart(contentRange);
                        // A partial response must start exactly where the local file ends.
                        if (resume && (rangeStart == null || rangeStart.longValue() != position)) {
                           break transfer;
                        }
                        // total starts as the body's content length, which is negative when the
                        // length is unknown.
                        long total = body.contentLength();
                        if (resume) {
                           String trimmed;
                           String range;
                           // The full size comes from the part after '/' in Content-Range. For
                           // example, "bytes 500-999/1000" loses the bytes prefix, leaves
                           // "500-999/1000" and yields 1000. If that part is not a number, the
                           // body length plus the offset is used, for example 500 + 500 = 1000, or
                           // -1 when the length is unknown.
                           if (contentRange != null && (trimmed = StringScanning.trim(contentRange).toString()) != null) {
                              range = StringScanning.trim(StringScanning.removePrefix(trimmed, "bytes")).toString();
                           } else {
                              range = null;
                           }
                           Long fullLength = StringMatching.toLongOrNull(StringScanning.trim(StringScanning.substringAfter('/', range == null ? "" : range, "")).toString());
                           if (fullLength != null) {
                              total = fullLength;
                           } else if (total >= 0L) {
                              total += position;
                           } else {
                              total = -1L;
                           }
                        }
                        RandomAccessFile file = new RandomAccessFile(target, "rw");
                        try {
                           // A fresh download truncates the file and counts from zero. A resumed
                           // one seeks to the offset, so new bytes go after the existing ones.
                           if (!resume) {
                              file.setLength(0L);
                           }
                           file.seek(resume ? position : 0L);
                           if (!resume) {
                              position = 0L;
                           }
                           // The listener receives (bytes so far, total) once before any data and
                           // again after each chunk is written.
                           listener.dispatch(position, total);
                           DownloadUtils.ensureActive(context);
                           InputStream stream = body.source().inputStream();
                           try {
                              // Data is copied in 64 KiB chunks until read returns zero or -1.
                              byte[] buffer = new byte[65536];
                              while (true) {
                                 DownloadUtils.ensureActive(context);
                                 int read = stream.read(buffer);
                                 if (read <= 0) {
                                    break;
                                 }
                                 DownloadUtils.ensureActive(context);
                                 file.write(buffer, 0, read);
                                 position += (long) read;
                                 listener.dispatch(position, total);
                                 DownloadUtils.ensureActive(context);
                              }
                           } catch (Throwable e) {
                              // On failure, each of the stream, file and response is passed to
                              // closeFinally with the pending exception, which is then rethrown.
                              // On success they are closed in that order.
                              CloseHelpers.closeFinally(stream, e);
                              throw e;
                           }
                           stream.close();
                        } catch (Throwable e) {
                           CloseHelpers.closeFinally(file, e);
                           throw e;
                        }
                        file.close();
                        // The result is the expected total size, not the bytes written in this
                        // call, and it is 0 when the total is unknown or zero.
                        downloaded = total > 0L ? Long.valueOf(total) : Long.valueOf(0L);
                     }
                  } catch (Throwable e) {
                     CloseHelpers.closeFinally(response, e);
                     throw e;
                  }
                  response.close();
                  return downloaded;
               }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Download job: the call goes into receiver and the resume position into offset.
    */
   public DownloadCoroutine(HttpCall call, File target, long offset, BinaryFunction listener, Continuation completion) {
      super(2, completion);
      this.label = (byte)2;
      this.receiver = call;
      this.payload = target;
      this.offset = offset;
      this.callback = listener;
   }

   /**
    * Module index job: offset becomes the first IndexCache argument.
    */
   public DownloadCoroutine(long offset, List modules, ModuleIndexRepository repository, Continuation completion) {
      super(2, completion);
      this.label = (byte)0;
      this.offset = offset;
      this.payload = modules;
      this.callback = repository;
   }

   /**
    * Markup job: offset holds the generation that cache.generation must still equal for the parsed
    * result to be stored.
    */
   public DownloadCoroutine(MarkupCache cache, MarkupRequest request, long generation, Continuation completion) {
      super(2, completion);
      this.label = (byte)1;
      this.payload = cache;
      this.callback = request;
      this.offset = generation;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
