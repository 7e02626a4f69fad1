/*
 * Runs clipboard edits for an nrb text manager as a resumable coroutine body, with mode choosing
 * the action. Mode 0 puts an entry built from the manager's current value on the primary clip, and
 * mode 1 reads the primary clip. Both then rebuild the value from the parts that a6a.j and a6a.i
 * return, place a collapsed cursor, push the result through manager.c and reset manager state. The
 * label records the resume point, so it is set before each call that can hand control back.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

class ClipboardPasteContinuation(val manager : nrb,
	em : em2?,
	val mode : Int) : wib(2, em),
	d95 {

	/**
	 * Resume point: mode 0 uses 0 and 1, mode 1 uses 0 to 2, and any other value fails with the
	 * resume-before-invoke error.
	 */
	var label : Int = 0

	override fun create(value : Any?, completion : em2?) : em2 = when (mode) {
		0    -> ClipboardPasteContinuation(manager, completion, 0)
		else -> ClipboardPasteContinuation(manager, completion, 1)
	}

	override fun invoke(scope : Any?, completion : Any?) : Any? = when (mode) {
		0    -> (create(scope as so2, completion as em2) as ClipboardPasteContinuation).invokeSuspend(
			u9c.a
		)
		else -> (create(scope as so2, completion as em2) as ClipboardPasteContinuation).invokeSuspend(
			u9c.a
		)
	}

	override fun invokeSuspend(result : Any?) : Any? {
		when (mode) {
			0    -> {
				when (label) {
					0    -> {
						t4a.j(result)
						// Returns without touching the clipboard or the value when itb.d holds for
						// the selection b.
						if (itb.d(manager.j().b)) return u9c.a
						val clipboard = manager.h
						if (clipboard != null) {
							val entry = jw2.a0(a6a.h(manager.j()))
							label = 1
							(clipboard as im).a.a.setPrimaryClip(entry.a)
						}
					}
					1    -> t4a.j(result)
					else -> {
						CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// The new value joins the a6a.j part directly to the a6a.i part, with the cursor
				// collapsed at itb.g of the old selection.
				val before = a6a.j(manager.j(), manager.j().a.b.length)
				val after = a6a.i(manager.j(), manager.j().a.b.length)
				val builder = mx(before)
				builder.b(after)
				val joined = builder.e()
				val cursor = itb.g(manager.j().b)
				val value = nrb.b(joined, s6a.f(cursor, cursor))
				manager.c.invoke(value)
				// Afterwards the manager stores itb.a of the new selection, switches to si5.None
				// and sets a.e.
				manager.w = itb.a(value.b)
				manager.q(si5.None)
				manager.a.e = true
				return u9c.a
			}
			else -> {
				val pasted : ox?
				if (label == 2) {
					t4a.j(result)
					pasted = result as ox?
				} else {
					val entry : sz1?
					when (label) {
						0    -> {
							t4a.j(result)
							// With no clipboard the coroutine finishes with u9c.a and the value is
							// left unchanged.
							val clipboard = manager.h ?: return u9c.a
							label = 1
							val primaryClip = (clipboard as im).a.a.primaryClip
							entry = if (primaryClip != null) sz1(primaryClip) else null
						}
						1    -> {
							t4a.j(result)
							entry = result as sz1?
						}
						else -> {
							CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
							return null
						}
					}
					// A clip that yields no entry ends the paste without changing the value.
					if (entry == null) return u9c.a
					label = 2
					// Only the first clip item is read, and null text gives a null paste.
					val text = entry.a.getItemAt(0)?.text
					pasted = if (text == null) {
						null
					} else if (text !is Spanned) {
						ox(text.toString())
					} else {
						val spans = text.getSpans(0, text.length, Annotation::class.java)
						val ranges = ArrayList<nx>()
						for (annotation in spans) {
							// Only annotations with this key are decoded, and each one yields a
							// single range covering the annotation's start and end.
							if (annotation.key == "androidx.compose.text.SpanStyle") {
								val spanStart = text.getSpanStart(annotation)
								val spanEnd = text.getSpanEnd(annotation)
								val encoded = annotation.value
								val decoder = xz2(0, false)
								val parcel = Parcel.obtain()
								decoder.b = parcel
								// The annotation value is Base64 text holding marshalled Parcel
								// data, and reading starts from position 0.
								val bytes = Base64.decode(encoded, 0)
								parcel.unmarshall(bytes, 0, bytes.size)
								parcel.setDataPosition(0)
								// Any attribute without a record keeps these defaults; background
								// starts at the same default as color, and letterSpacing at the
								// same default as fontSize.
								var color = c22.g
								var fontSize = xtb.c
								var background = color
								var letterSpacing = fontSize
								var fontWeight : tv4? = null
								var fontStyle : qv4? = null
								var fontSynthesis : rv4? = null
								var fontFeatureSettings : String? = null
								var baselineShift : to0? = null
								var geometricTransform : yrb? = null
								var decoration : ipb? = null
								var shadow : osa? = null
								// Each record is a type byte followed by its value; a short record ends decoding
								while (parcel.dataAvail() > 1) {
									// An unknown type consumes only its type byte, so the byte
									// after it is read as the next type.
									when (parcel.readByte().toInt()) {
										1    -> {
											// Each guard breaks the loop when fewer bytes remain
											// than the record reads, leaving all later attributes
											// at their defaults.
											if (parcel.dataAvail() < 8) break
											color = decoder.Q()
										}
										2    -> {
											if (parcel.dataAvail() < 5) break
											fontSize = decoder.R()
										}
										3    -> {
											if (parcel.dataAvail() < 4) break
											val weight = parcel.readInt()
											fontWeight = tv4(weight)
										}
										4    -> {
											if (parcel.dataAvail() < 1) break
											val style = parcel.readByte().toInt()
											// Only a byte of 1 maps to 1; 0 and every other value
											// map to 0.
											fontStyle = qv4.a(if (style == 0 || style != 1) 0 else 1)
										}
										5    -> {
											if (parcel.dataAvail() < 1) break
											val synthesis = parcel.readByte().toInt()
											// Bytes map 0 to 0, 1 to 65535, 2 to 1 and 3 to 2; any
											// other byte gives 0.
											val synthesisValue = when (synthesis) {
												0    -> 0
												1    -> 65535
												3    -> 2
												2    -> 1
												else -> 0
											}
											fontSynthesis = rv4()
											fontSynthesis.a = synthesisValue
										}
										// Unlike the other records, this one has no
										// remaining-bytes guard.
										6    -> fontFeatureSettings = parcel.readString()
										7    -> {
											if (parcel.dataAvail() < 5) break
											letterSpacing = decoder.R()
										}
										8    -> {
											if (parcel.dataAvail() < 4) break
											baselineShift = to0.a(parcel.readFloat())
										}
										9    -> {
											if (parcel.dataAvail() < 8) break
											val scaleX = parcel.readFloat()
											val skewX = parcel.readFloat()
											geometricTransform = yrb(scaleX, skewX)
										}
										10   -> {
											if (parcel.dataAvail() < 8) break
											background = decoder.Q()
										}
										11   -> {
											if (parcel.dataAvail() < 4) break
											val flags = parcel.readInt()
											// Bit value 2 means line-through and bit value 1 means
											// underline; for example, flags 3 sets both and gives
											// an ipb whose mask ORs the masks of ipb.d and ipb.c.
											val lineThrough = (flags and 2) != 0
											val underline = (flags and 1) != 0
											decoration = ipb.d
											var single = ipb.c
											if (lineThrough && underline) {
												val decorations = fk8.S(arrayOf(decoration, single))
												var mask = 0
												for (index in 0 until decorations.size) {
													mask = (decorations[index] as ipb).a or mask
												}
												decoration = ipb(mask)
											} else if (!lineThrough) {
												if (!underline) {
													single = ipb.b
												}
												decoration = single
											}
										}
										12   -> {
											// The guard covers the shadow color read plus the
											// three floats that follow it.
											if (parcel.dataAvail() < 20) break
											val shadowColor = decoder.Q()
											val offsetX = parcel.readFloat()
											val offsetY = parcel.readFloat()
											// Packs offsetX's raw float bits into the high 32 bits
											// of one Long and offsetY's bits into the low 32 bits.
											val offset = (offsetX.toRawBits().toLong() shl 32) or
												(offsetY.toRawBits().toLong() and 0xffffffffL)
											val blurRadius = parcel.readFloat()
											shadow = osa(shadowColor, offset, blurRadius)
										}
										else -> {}
									}
								}
								// The Parcel is recycled once all records are read, before the
								// style is built.
								parcel.recycle()
								val spanStyle = q5b(color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
									fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, null,
									background, decoration, shadow, 49152)
								ranges.add(nx(spanStart, spanEnd, spanStyle))
							}
						}
						// When no annotation matched, the ranges argument is null rather than an
						// empty list.
						ox(if (ranges.isEmpty()) null else ranges, text.toString())
					}
				}
				// Builds the a6a.j part, then the pasted text, then the a6a.i part, and places the
				// cursor after the paste; for example, selection start 4 with a 3-character paste
				// gives cursor 7.
				if (pasted != null) {
					val before = a6a.j(manager.j(), manager.j().a.b.length)
					val builder = mx(before)
					builder.b(pasted)
					val withPasted = builder.e()
					val after = a6a.i(manager.j(), manager.j().a.b.length)
					val builder2 = mx(withPasted)
					builder2.b(after)
					val joined = builder2.e()
					val start = itb.g(manager.j().b)
					val cursor = pasted.b.length + start
					val value = nrb.b(joined, s6a.f(cursor, cursor))
					manager.c.invoke(value)
					manager.w = itb.a(value.b)
					manager.q(si5.None)
					manager.a.e = true
				}
				return u9c.a
			}
		}
	}
}
