#!/usr/bin/env python3
"""git merge driver for build/left-out.txt: 3-way merge of the entry set (by path).
An entry stays when both sides have it, or one side added it; an entry that one side removed (brought into the
build) is dropped. Reason text: the side that changed it (a hand reason over a computed one). Afterwards run build/closure.py to recompute. Enable with
  git config merge.leftout.driver "python3 build/merge-leftout.py %O %A %B"
and the line `build/left-out.txt merge=leftout` in .git/info/attributes."""
import sys
def load(p):
    head, rows = [], {}
    for line in open(p, encoding='utf-8'):
        line = line.rstrip('\n')
        if not line or line.startswith('#'): head.append(line); continue
        k, _, r = line.partition('\t'); rows[k] = r
    return head, rows
_, o = load(sys.argv[1]); head, a = load(sys.argv[2]); _, b = load(sys.argv[3])
out = {}
for k in set(a) | set(b):
    ina, inb, ino = k in a, k in b, k in o
    auto = lambda r: r.startswith(('missing:', 'error:'))
    if ina and inb: out[k] = b[k] if a[k] == o.get(k) or (auto(a[k]) and not auto(b[k])) else a[k]
    elif ina and not ino: out[k] = a[k]
    elif inb and not ino: out[k] = b[k]
with open(sys.argv[2], 'w', encoding='utf-8') as f:
    for h in head: f.write(h + '\n')
    for k in sorted(out): f.write(k + '\t' + out[k] + '\n')
