#!/usr/bin/env python3
"""Remakes build/excluded-sources.txt: compiles (mvn -o), puts every file of src/main/java with errors on the list
with the names that stop it, and again, until the rest compiles. A new file that lands on the list is a fault.
Usage: python3 build/update-excluded-sources.py [--fresh]   (--fresh: start from an empty list)"""
import re, subprocess, sys, os, collections
TREE=os.environ.get('TREE', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(TREE)
LIST='build/excluded-sources.txt'
PRE=TREE+'/target/src-included/'
def read():
    d=collections.OrderedDict()
    for l in open(LIST):
        l=l.rstrip('\n')
        if not l.strip() or l.startswith('#'): continue
        path,_,why=l.partition('#')
        d[path.strip()]=why.strip()
    return d
def write(d, header):
    with open(LIST,'w') as f:
        f.write(header)
        for p in sorted(d): f.write('%s  # %s\n'%(p,d[p]) if d[p] else p+'\n')
header=''.join(l for l in open(LIST) if l.startswith('#')) if os.path.exists(LIST) else ''
args=[a for a in sys.argv[1:] if a!='--fresh']
goal = args[0] if args else 'compile'
if '--fresh' in sys.argv: open(LIST,'w').write(header)
for rnd in range(40):
    r=subprocess.run(['mvn','-B','-o',goal],capture_output=True,text=True)
    out=r.stdout+r.stderr
    os.makedirs('target',exist_ok=True); open('target/excluded-round%d.log'%rnd,'w').write(out)
    if r.returncode==0:
        print('round',rnd,'build OK'); break
    errs=collections.defaultdict(list)
    lines=out.splitlines()
    for i,l in enumerate(lines):
        m=re.match(r'\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)|:\d+:\d+)\s*(.*)',l)
        if not m: continue
        path,msg=m.group(1),m.group(2)
        name=None
        mm=re.search(r"(?:Unresolved reference|Cannot access|Unresolved reference:)\s*'?([A-Za-z_][\w.]*)",msg) or re.search(r'package ([\w.]+) does not exist',msg)
        if mm: name=mm.group(1)
        elif 'cannot find symbol' in msg:
            for j in range(i+1,min(i+4,len(lines))):
                s=re.search(r'symbol:\s+\w+\s+([\w.]+)',lines[j])
                if s: name=s.group(1); break
        errs[path].append(name or msg[:60])
    if not errs:
        print('round',rnd,'failed without file errors; see target/excluded-round%d.log'%rnd); sys.exit(1)
    d=read(); new=0; outside=[]
    for path,names in errs.items():
        if not path.startswith(PRE): outside.append(path); continue
        rel=path[len(PRE):]
        uniq=[]
        for n in names:
            if n and n not in uniq: uniq.append(n)
        if rel not in d: new+=1
        d[rel]=', '.join(uniq[:5]).replace('#','')
    write(d,header)
    print('round',rnd,'errors in',len(errs),'files, new',new,'total excluded',len(d), 'outside', outside[:5], flush=True)
    if outside and not new: sys.exit(1)
